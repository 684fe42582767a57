/*
 * Shows a full-screen landscape preview from the back camera, captures a still on request, crops
 * it to the on-screen crop frame and saves it as a JPEG whose path goes back to the calling
 * activity. The camera is opened and configured when the preview surface is created and released
 * when it is destroyed, so camera stays null while no surface exists. takePicture hands the JPEG
 * bytes to pictureCallback, which crops and saves on a worker thread, then sets the "photoPath"
 * result extra and finishes.
 */
package com.norrovio.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.util.BitmapUtils;
import com.bribetor.baselib.util.CameraUtil;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserLayoutCertificateCameraBinding;

import java.io.File;
import java.io.IOException;

/**
 * 类描述 证照相机
 */
public class CertificateCameraActivity extends BaseDataBindingActivity<UserLayoutCertificateCameraBinding>
        implements SurfaceHolder.Callback {
/**
 * Values a caller may pass as flag to actionStart; the flag becomes part of the saved file name,
 * so each value is saved to its own file.
 */
public static final String FRONT = "front";
    public static final String BACK = "back";
    private String flag;


    /**
     * Non-null only between surfaceCreated and surfaceDestroyed; takePicture ignores taps while it
     * is null.
     */
    private Camera camera;
    /**
     * Set when a capture starts and cleared only in surfaceDestroyed, so repeated taps cannot
     * start a second capture on the same camera.
     */
    private boolean takingPicture;
    private final Camera.PictureCallback pictureCallback = (byte[] data, Camera camera) -> {
        // 开启线程，将字节数组转换成bitmap，按裁剪框裁剪后保存
        new Thread(() -> {
            // Decoding and cropping a full-size picture run here on a worker thread, keeping the
            // UI thread free.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            // Maps view coordinates to bitmap pixels using the height ratio alone, e.g. a
            // 1920x1080 picture over a 720-pixel-high preview gives scale 1.5.
            float scale = (float) bitmap.getHeight() / binding.previewView.getHeight();
            // The scaled crop rectangle is kept inside the decoded bitmap.
            int cropX = Math.min((int) (binding.cropView.getLeft() * scale), bitmap.getWidth() - 1);
            int cropY = Math.min((int) (binding.cropView.getTop() * scale), bitmap.getHeight() - 1);
            // With scale 1.5, a crop frame at left 100 and width 800 maps to cropX 150 and cropW
            // 1200; the width is capped at 1920 - 150 = 1770 so createBitmap never reads past the
            // right edge.
            int cropW = Math.min((int) (binding.cropView.getWidth() * scale), bitmap.getWidth() - cropX);
            int cropH = Math.min((int) (binding.cropView.getHeight() * scale), bitmap.getHeight() - cropY);
            // saveToSDCard returns null when writing fails, so the result intent then carries a
            // null photoPath alongside RESULT_OK.
            String path = saveToSDCard(Bitmap.createBitmap(bitmap, cropX, cropY, cropW, cropH));

            Intent intent = new Intent();
            intent.putExtra("photoPath", path);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }).start();
    };

    @Override
    public int getLayoutID() {
        return R.layout.user_layout_certificate_camera;
    }

    @Override
    public void initView() {
        super.initView();
        // 设置转动的角度，设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //全屏显示（无状态栏）
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Registers for surface callbacks; the camera is opened only once the surface exists.
        binding.previewView.getHolder().addCallback(this);

        // Read here and used later only to build the file name in saveToSDCard.
        flag = getIntent().getStringExtra("flag");
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.takePhotoView.setOnClickListener(v -> takePicture());

        // 关闭按钮
        binding.closeView.setOnClickListener(v -> finish());
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {

        // The camera is opened and configured only when none is held; if one is already open, only
        // the preview is restarted below.
        if (camera == null) {
            // 打开摄像头
            camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);

            // 设置相机参数
            Camera.Parameters parameters = camera.getParameters();
            // 设置预览图宽高
            Camera.Size sizePreview = CameraUtil.getCloselyPreSize(false, binding.previewView.getWidth(), binding.previewView.getHeight(), parameters.getSupportedPreviewSizes());
            // Preview and picture sizes are each picked by CameraUtil from their own supported
            // list, using the same preview-view width and height as the target.
            Camera.Size sizePicture = CameraUtil.getCloselyPreSize(false, binding.previewView.getWidth(), binding.previewView.getHeight(), parameters.getSupportedPictureSizes());
            parameters.setPreviewSize(sizePreview.width, sizePreview.height);
            parameters.setPictureSize(sizePicture.width, sizePicture.height);
            // 设置连续自动聚焦
            if (CameraUtil.isSupportFocus(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, parameters)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            // Focus mode is set only if the device reports continuous-picture focus, because
            // setParameters throws when any parameter is unsupported.
            camera.setParameters(parameters);

            // 设置预览
            try {
                // If attaching the surface fails, the error is only printed and the preview below
                // still starts.
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // 设置相机旋转角度
            CameraUtil.setCameraDisplayOrientation(this, Camera.CameraInfo.CAMERA_FACING_BACK, camera);
        }
        // Runs for both a freshly opened and an already open camera.
        camera.startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        // Stops the preview, drops the preview callback, releases the camera, then nulls the field
        // so the next surfaceCreated opens a new one.
        if (camera != null) {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            // Clearing the flag lets a capture start again once the surface returns.
            takingPicture = false;
        }
    }

    /**
     * 保存图片到SD卡的方法
     */
    private String saveToSDCard(Bitmap bitmap) {
        File sdCardDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!sdCardDir.exists()) {
            sdCardDir.mkdirs();
        }
        // The name depends only on flag, e.g. flag "front" gives certificate_front.jpg in the
        // app's external Pictures directory, so each flag value always maps to one path.
        String name = "certificate_" + flag + ".jpg";
        String jpgFile = sdCardDir.getPath() + File.separator + name;
        try {
            BitmapUtils.saveBmpFile(bitmap, jpgFile);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed write reaches the caller as a null path rather than an exception.
            jpgFile = null;
        }
        return jpgFile;
    }

    //拍照
    public void takePicture() {
        // Ignores taps when no camera is open or a capture is already in progress.
        if (camera == null || takingPicture) {
            return;
        }
        takingPicture = true;
        camera.takePicture(null, null, pictureCallback);
    }

    //启动该activity
    public static void actionStart(AppCompatActivity context, String flag, int requestCode) {
        // The caller must be an AppCompatActivity: the result returns through its onActivityResult
        // with requestCode, carrying the saved file path in the "photoPath" extra.
        Intent intent = new Intent(context, CertificateCameraActivity.class);
        intent.putExtra("flag", flag);
        context.startActivityForResult(intent, requestCode);
    }
}
