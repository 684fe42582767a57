/*
 * Runs a camera face liveness check and returns its outcome to the launching activity. onCreate
 * reads the options from the launching Intent and pushes detection thresholds into
 * THIDGarraDorLibrary as string key/value pairs. It then builds the ActionRecorder, sizes the
 * preview, face frame, ring, hint text and slider from the screen metrics, and creates the
 * SoundPlayer. onResume turns the actionList digits into ActionConfig entries and starts the
 * recorder. Every exit reports through setResult with a "result" bundle holding errorCode and
 * errorMessage. The shared finished flag lets only the first exit path report, and releaseDetector
 * tears the recorder down and sets detector to null.
 */
package com.dravelin.ivs.easy.app;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import audio.FileUtils2;
import audio.SoundPlayer;

import common.helper.PermissionListHelper;

import face.camera.ActionRecorder;
import face.camera.CameraSource;
import face.camera.DetectParams;
import face.camera.LiveCallback;
import face.camera.PreviewCallback;
import face.camera.PreviewView;

import face.ui.QuitClickListener;
import face.ui.ZoomSeekListener;

import notch.NotchCallback;
import notch.NotchHelper;

import com.dravelin.ivs.easy.view.FaceLayerView;
import com.dravelin.ivs.easy.view.HookAnimationView;
import com.dravelin.ivs.easy.view.RoundProgressBarView;
import com.dravelin.live.vl.sdk.THIDGarraDorLibrary;

import common.util.ArrayUtils;

import face.liveness.ActionConfig;
import face.liveness.DetectConfig;
import face.liveness.LiveAction;
import face.liveness.LiveDetector;
import face.liveness.SdkException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * 活体检测主类
 */
public class GarraDorActivity extends Activity  implements LiveCallback {

    private static final String TAG = "GarraDorActivity";

    /**
     * Same value that getErrorMessage maps to the "live detect pass" text.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * 人脸相机图像宽度
     */
    public int previewWidth = 480;
    /**
     * 人脸相机图像高度
     */
    public int previewHeight = 640;

    /**
     * 后置相机时的默认缩放比
     */
    public float cameraZoom;

    /**
     * 动作超时时间，默认为8秒
     */
    public int actionTimeout = 8;

    /**
     * Second-to-last configured action, set in onResume only when there are more than two actions.
     */
    public LiveAction lastAction;

    /**
     * 返回上一个页面时的亮度
     */
    public float originalBrightness;
    /**
     * 授权文件
     */
    public String license;
    /**
     * 签名信息
     */
    public String signKey;

    /**
     * 相机预览容器
     */
    public RelativeLayout previewContainer;

    /**
     * 动作管理类
     */
    public ActionRecorder detector;

    /**
     * 语音提示
     */
    public SoundPlayer soundPlayer;

    /**
     * 进度条
     */
    public RoundProgressBarView progressBar;

    /**
     * 进度条动画
     */
    public ValueAnimator progressAnimator;

    /**
     * 表示是否完成检测
     */
    public boolean finished;

    /**
     * 是否启用语音提示
     */
    public boolean soundEnabled;

    /**
     * 是否使用后置摄像头
     */
    public boolean cameraBack;

    /**
     * 是否保存大头头像
     */
    public boolean snapshotEnabled;

    /**
     * 显示人脸正确时打钩动画
     */
    public HookAnimationView actionSuccessView;
    /**
     * 人脸相机外层
     */
    public RelativeLayout faceRingLayout;
    /**
     * 人脸相机外部遮罩
     */
    public ImageView faceMaskRing;

    /**
     * 提示文本
     */
    public TextView toastText;

    /**
     * 显示人脸相机动作提示
     */
    public TextView remindText;
    /**
     * 文本内容外层
     */
    public RelativeLayout remindContainer;

    /**
     * 显示人脸内框和外框
     */
    public FaceLayerView faceLayerView;

    /**
     * 智能算法配置参数
     */
    public DetectConfig detectConfig;

    /**
     * 开始动作的时间戳
     */
    public long startTime = 0L;

    /**
     * 动作列表,例如:163
     */
    public String actionList;

    /**
     * 是否使用英文界面
     */
    public boolean useEnglish;

    /**
     * 是否保存动作图片
     */
    public boolean saveActionPhoto;

    /**
     * Taken from the "videoPath" Intent extra and passed to the recorder through DetectParams; it
     * may be null.
     */
    public String videoPath;

    /**
     * 保存本地图片的路径
     */
    public String saveFolder;

    /**
     * 保存活体检测动作图片的文件夹
     */
    public String actionFolder;

    // 判断是否刘海屏的工具类
    public NotchHelper notchHelper = NotchHelper.INSTANCE;


    /**
     * Setup order matters here: options and license are read before the ActionRecorder is built,
     * and the recorder must exist before its camera is used to create the preview surface. If the
     * recorder fails, finishWithError(2) is called but the method still runs on, and each later
     * recorder step is guarded by a null check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置屏幕保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        Intent intent = getIntent();
        license = intent.getStringExtra("license");
        signKey = intent.getStringExtra("signKey");

        // Extras that are absent fall back to the defaults given here: sound on, front camera, no
        // snapshot.
        soundEnabled = intent.getBooleanExtra("openSound",true);
        cameraBack = intent.getBooleanExtra("isCameraBack",false);
        snapshotEnabled = intent.getBooleanExtra("isSnapshot",false);
        // Only timeouts from 3 to 30 seconds inclusive are accepted. For example 2 or 31 becomes
        // 8, while 30 is kept.
        int timeout = intent.getIntExtra("actionTimeout",8);
        if (timeout >= 3 && timeout <= 30){
            actionTimeout = timeout;
        }else {
            actionTimeout = 8;
        }
        // A null or empty list becomes "1", so at least one action is always run.
        String tempActionList = intent.getStringExtra("actionList");
        //判断actionList是否包含有效数据
        if (tempActionList != null && tempActionList.length() > 0){
            actionList = tempActionList;
        }else {
            actionList = "1";
        }
        useEnglish = intent.getBooleanExtra("useEnglish", false);
        // High quality switches the preview to 720x1280, and the eye-distance limits below are
        // raised to match.
        boolean highQuality = intent.getBooleanExtra("highQualityPixel", false);
        if (highQuality) {
            // 设置视频的宽度和高度
            previewWidth = 720;
            previewHeight = 1280;
        }

        //是否保存动作图片到本地
        saveActionPhoto = intent.getBooleanExtra("saveActionPhoto", false);
        videoPath = intent.getStringExtra("videoPath");

        detectConfig = new DetectConfig();
        // Eye-distance bounds in pixels: 80–180 for 480x640 and 120–280 for 720x1280. They are
        // passed to the library as min_eye_dist and max_eye_dist.
        detectConfig.minEyeDist = highQuality ? 120 : 80;
        detectConfig.maxEyeDist =  highQuality ? 280 : 180;

        detectConfig.checkOcclusion = intent.getBooleanExtra("checkOcclusion", true); //是否开启遮挡检测功能
        detectConfig.openLightLive = intent.getBooleanExtra("openLightLive", false); // 光源模式
        detectConfig.snapshot = snapshotEnabled; //是否保存大头照
        detectConfig.saveActionPhoto = saveActionPhoto; // 是否启用保存动作图片功能
        detectConfig.saveMultiPhoto = intent.getBooleanExtra("saveMultiPhoto",false);

        // These two checks are always enabled and cannot be changed from the Intent. In the
        // library settings below they become allow_many_face=0 and allow_mouth_open=0.
        detectConfig.checkManyFace = true; //是否多脸检测
        detectConfig.checkMouthOpen = true; //是否检测张嘴
        detectConfig.roiLeft = 30;
        detectConfig.roiTop = 30;
        detectConfig.roiRight = 30;
        detectConfig.roiBottom = 30;

        // Saved so that onPause can restore it, because onResume forces full brightness.
        originalBrightness = getWindow().getAttributes().screenBrightness;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Read from default preferences; it stays null when the key was never stored.
        saveFolder = preferences.getString("HSFaceLiveSaveFolder",null);
        // With no license extra, the bundled asset is read whole, sized by available(). The bytes
        // are decoded with the platform default charset. On an IOException the license stays null.
        if (license == null) {
            InputStream inputStream = null;
            try {
                inputStream = getAssets().open("Mobile_Live.lic");
                int length = inputStream.available();
                if (length > 0) {
                    byte[] data = new byte[length];
                    inputStream.read(data);
                    inputStream.close();
                    license = new String(data);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The camera id is the Camera.CameraInfo facing constant turned into a string.
        try {
            DetectParams params = new DetectParams();
            params.cameraId = cameraBack ? Camera.CameraInfo.CAMERA_FACING_BACK + "" : Camera.CameraInfo.CAMERA_FACING_FRONT + "";
            params.previewHeight = previewHeight;
            params.previewWidth = previewWidth;
            params.videoPath = videoPath;
            detector = new ActionRecorder(this, license,signKey, params);
        } catch (SdkException e) {
            // Error code 2 maps to "live init fail" in getErrorMessage.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            finishWithError(2);
        }

        // Each library setting starts from a built-in default, and a DetectConfig value replaces
        // it only if it passes the check. detectConfig was assigned above, so the override branch
        // runs.
        if (detector != null) {
            // 将检测参数设置到SDK
            DetectConfig config = detectConfig;
            LiveDetector liveDetector = detector.liveDetector;
            int minEyeDist = 80;
            int maxEyeDist = 180;
            int roiLeft = 30;
            int roiTop = 30;
            int roiRight = 30;
            int roiBottom = 30;
            int allowWearMask = 0;
            int allowManyFace = 1;
            int allowMouthOpen = 1;
            int allowFaceOcclusion = 0;
            if (config != null) {
                // Non-positive values keep the default. For example roiLeft 0 stays 30.
                if (config.minEyeDist > 0) {
                    minEyeDist = config.minEyeDist;
                }
                // The max only replaces the default when it is above the effective min. With min
                // 120 and max 100, max stays 180.
                if (config.maxEyeDist > config.minEyeDist) {
                    maxEyeDist = config.maxEyeDist;
                }
                if (config.roiLeft > 0) {
                    roiLeft = config.roiLeft;
                }
                if (config.roiRight > 0) {
                    roiRight = config.roiRight;
                }
                if (config.roiTop > 0) {
                    roiTop = config.roiTop;
                }
                if (config.roiBottom > 0) {
                    roiBottom = config.roiBottom;
                }
                // The DetectConfig flags say what to check, but the library keys say what to
                // allow, so each is inverted. checkOcclusion=true gives allow_face_occlusion=0.
                allowFaceOcclusion = config.checkOcclusion ? 0 : 1;
                allowMouthOpen = config.checkMouthOpen ? 0 : 1;
                allowManyFace = config.checkManyFace ? 0 : 1;
                liveDetector.lightMode = config.openLightLive;
                liveDetector.collectFrames = config.saveActionPhoto;
                liveDetector.saveAllFrames = config.saveMultiPhoto;
                // Snapshot mode is the opposite of video mode, so enabling snapshot sets videoMode
                // to false.
                liveDetector.videoMode = !config.snapshot;
                // Masks are allowed whenever a config is present, and only stay disallowed (0)
                // without one.
                allowWearMask = 1;
            }
            // Every value is sent as a decimal string through setLiveConfig. Glasses are always
            // allowed and light_guard_hook is always 0.
            THIDGarraDorLibrary library = THIDGarraDorLibrary.INSTANCE;
            library.setLiveConfig("min_eye_dist", String.valueOf(minEyeDist));
            library.setLiveConfig("max_eye_dist", String.valueOf(maxEyeDist));
            library.setLiveConfig("roi_left", String.valueOf(roiLeft));
            library.setLiveConfig("roi_top", String.valueOf(roiTop));
            library.setLiveConfig("roi_right", String.valueOf(roiRight));
            library.setLiveConfig("roi_bottom", String.valueOf(roiBottom));
            library.setLiveConfig("allow_wear_mask", String.valueOf(allowWearMask));
            library.setLiveConfig("allow_many_face", String.valueOf(allowManyFace));
            library.setLiveConfig("allow_wear_glasses", String.valueOf(1));
            library.setLiveConfig("allow_mouth_open", String.valueOf(allowMouthOpen));
            library.setLiveConfig("allow_face_occlusion", String.valueOf(allowFaceOcclusion));
            library.setLiveConfig("light_guard_hook", String.valueOf(0));
            // Only in snapshot (non-video) mode are the pose limits, closed-eye allowance and
            // quick-check flag added.
            if (!liveDetector.videoMode) {
                library.setLiveConfig("pose_yaw", String.valueOf(45));
                library.setLiveConfig("pose_pitch", String.valueOf(30));
                library.setLiveConfig("pose_roll", String.valueOf(30));
                library.setLiveConfig("allow_eyes_close", String.valueOf(1));
                library.setLiveConfig("live_check_quickly", String.valueOf(1));
            }
        }

        // The action photo folder is <external cache dir>/dravelinLiveActionFolder. Its path is
        // kept in actionFolder only when saving is enabled.
        if(saveActionPhoto){
            // 设置动作的保存保存路径为cache路径

            String actionFolder = PermissionListHelper.concat(new StringBuilder().append(getExternalCacheDir().getPath()), File.separator, "dravelinLiveActionFolder");
            // When PermissionListHelper.isFolderEmpty returns true, FileUtils2.clearFolder is
            // called on it. Otherwise the directory is created if it does not exist.
            if (PermissionListHelper.isFolderEmpty(actionFolder)) {
                FileUtils2.clearFolder(actionFolder, false);
            } else {
                File imgFileLocation = new File(actionFolder);
                if (!imgFileLocation.exists()) {
                    imgFileLocation.mkdirs();
                }
            }
            this.actionFolder = actionFolder;
        }
        // 加载布局文件
        setContentView(getResources().getIdentifier("activity_livedetectv2", "layout", getPackageName()));
        // This log line is written on every device, before the notch check is done.
        Log.i(TAG, Build.MODEL + "is not notchScreen device");
        NotchCallback callback = notchHelper.callback;
        // Notch adaptation runs only when a NotchCallback is registered and it reports a notch
        // screen.
        if (callback != null ? callback.isNotchScreen(this) : false) {
            NotchCallback adaptCallback = notchHelper.callback;
            if (adaptCallback != null) {
                adaptCallback.adaptNotch(this);
            }
        }


        /******************************** 适配预览页面的高度 ********************************/
        previewContainer = (RelativeLayout) PermissionListHelper.findView(this,getResources(),"face_preview_container","id");
        // The container keeps the camera aspect ratio, and its size is driven by screen height on
        // tablets and by screen width on phones.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();
        if (ArrayUtils.isTablet(this)){
            // Tablet example with 1600 px height at 480x640: height = 1280 and width =
            // 1280*480/640 = 960.
            params.height = getResources().getDisplayMetrics().heightPixels*4/5;
            params.width = params.height * previewWidth / previewHeight;
        }else {
            // 手机适配更改
            params.width = getResources().getDisplayMetrics().widthPixels/5*3;
            // Phone example with 1080 px width at 480x640: width = 1080/5*3 = 648 and height =
            // 648*640/480 = 864. The division by 5 happens first, so 1079 gives 215*3 = 645.
            params.height = params.width * previewHeight / previewWidth;
        }
        // A 720x1280 preview is taller, so its top margin is halved to 1/16 of the screen height.
        // For 2340 px that is 146, against 292 at 1/8.
        if (previewWidth == 720 && previewHeight == 1280) {
            params.topMargin = getResources().getDisplayMetrics().heightPixels / 16;
        } else {
            params.topMargin = getResources().getDisplayMetrics().heightPixels / 8;
        }
        // Centres the container horizontally. For example (1080-648)/2 = 216.
        params.leftMargin = (getResources().getDisplayMetrics().widthPixels-params.width)/2;
        previewContainer.setLayoutParams(params);

        //获取实时视频控件
        ActionRecorder recorder = detector;
        // Without a recorder there is no camera, so the preview surface is skipped and only the
        // overlay views are laid out.
        if (recorder != null) {
            CameraSource camera = recorder.camera;
            SurfaceView surfaceView = new SurfaceView(this);
            int orientation = camera.displayOrientation;
            // Outside 90/270 the surface bounds use previewHeight as width and previewWidth as
            // height. When rotated by 90 or 270 they are used as given.
            if (orientation != 90 && orientation != 270) {
                surfaceView.setRight(camera.params.previewHeight);
                surfaceView.setBottom(camera.params.previewWidth);
            } else {
                surfaceView.setRight(camera.params.previewWidth);
                surfaceView.setBottom(camera.params.previewHeight);
            }
            // The PreviewCallback is tied to this surface holder, so the camera is driven by the
            // surface lifecycle events.
            surfaceView.getHolder().addCallback(new PreviewCallback(camera));
            boolean mirror = recorder.camera.mirror;
            // The PreviewView is stored on the recorder and also added to the container, where it
            // fills and centres in its parent.
            PreviewView previewView = recorder.previewView = new PreviewView(this, surfaceView, mirror);
            RelativeLayout.LayoutParams previewParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            previewParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            previewContainer.addView(previewView, previewParams);
        }

        /******************************** 适配人脸框矩阵 ********************************/
        previewContainer = (RelativeLayout) PermissionListHelper.findView(this,getResources(),"face_preview_container","id");
        // Layout params are fetched again so the face frame is derived from the container geometry
        // set above.
        params = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();

        faceLayerView = (FaceLayerView) PermissionListHelper.findView(this,getResources(),"face_mask_layer","id");
        // On phones the square face frame is as wide as the container and starts at its left edge.
        // startY comes from centerOffset with the container height, the square size, 2 and the top
        // margin.
        int size = params.width, startX = params.leftMargin, startY = PermissionListHelper.centerOffset(params.height, size, 2, params.topMargin);
        // On tablets the square shrinks to 3/4 of the container width, so both offsets are
        // recomputed from centerOffset.
        if (ArrayUtils.isTablet(this)){
            size = params.width*3/4;
            startX = PermissionListHelper.centerOffset(params.width, size, 2, params.leftMargin);
            startY = PermissionListHelper.centerOffset(params.height, size, 2, params.topMargin);
        }

        // The hollow rectangle is always drawn, but the hint rectangle only for the non-English
        // interface.
        faceLayerView.drawHollowRect(new RectF(startX, startY, startX + size, startY + size));
        if (!useEnglish) {
            faceLayerView.drawHintRect(new RectF(startX, startY, startX + size, startY + size));
        }

        faceMaskRing = (ImageView) PermissionListHelper.findView(this,getResources(),"face_mask_ring","id");
        // The ring is 1/5 larger than the square and shifted by about size/10 on each side. For
        // size 648: outSize = 777, leftMargin = startX-64 and topMargin = startY-(129/2) =
        // startY-64.
        int outSize = size + size / 5;
        RelativeLayout.LayoutParams maskParams = (RelativeLayout.LayoutParams) faceMaskRing.getLayoutParams();
        maskParams.leftMargin = startX - size / 10;
        maskParams.width = maskParams.height = outSize;
        maskParams.topMargin = startY - (outSize - size) / 2;
        faceMaskRing.setLayoutParams(maskParams);

        faceRingLayout = (RelativeLayout) PermissionListHelper.findView(this, getResources(),"face_ring_rl","id");
        params = (RelativeLayout.LayoutParams) faceRingLayout.getLayoutParams();
        // Both margins are first set to 1 so that the ring layout ends up one pixel outside the
        // square on every side, with a size of size+2.
        params.topMargin = params.leftMargin = 1;
        params.topMargin = startY - params.topMargin;
        params.leftMargin = startX - params.leftMargin;
        params.width = size + 2;
        params.height = size + 2;
        faceRingLayout.setLayoutParams(params);

        progressBar = (RoundProgressBarView) PermissionListHelper.findView(this,getResources(),"face_progress_bar","id");
        actionSuccessView = (HookAnimationView) PermissionListHelper.findView(this,getResources(),"face_action_success","id");

        /******************************** 适配人脸相机的动作提示语句 ********************************/
        remindContainer = (RelativeLayout) PermissionListHelper.findView(this,getResources(),"face_remind_container","id");
        params = (RelativeLayout.LayoutParams) remindContainer.getLayoutParams();
        // English text sits above the square at size/4, while Chinese text sits inside it at
        // size/10 below the top.
        if (useEnglish) {
            params.topMargin = startY - size / 4;
        } else {
            params.topMargin = startY + size / 10;
        }
        // Width 1.5*size, starting size/4 left of the square, so the text box is centred over it.
        params.width = size + size / 2;
        params.leftMargin = startX - size / 4;
        remindContainer.setLayoutParams(params);

        remindText = (TextView) PermissionListHelper.findView(this,getResources(),"face_remind_text","id");
        remindText.setText(getResources().getIdentifier(useEnglish ? "facePrepareTextEn" : "facePrepareText",
                "string", getPackageName()));
        remindText.setTextColor(getResources().getColor(getResources().getIdentifier(
                useEnglish ? "remindTextColorEn" : "remindTextColor",
                "color", getPackageName())));

        toastText = (TextView) PermissionListHelper.findView(this,getResources(),"face_toast_text","id");
        toastText.setTextColor(getResources().getColor(getResources().getIdentifier(
                useEnglish ? "toastTextColorEn" : "toastTextColor",
                "color", getPackageName())));
        // 返回按钮
        Button quitButton = (Button) PermissionListHelper.findView(this, getResources(),"face_quit_button","id");
        // Sets the accessibility description for the quit button in the chosen language.
        quitButton.setContentDescription(useEnglish ? "return" : "返回");
        quitButton.setOnClickListener(new QuitClickListener(this));

        /******************************** 适配滑动条位置 ********************************/
        // 获取头像框下方的坐标高度，作为后摄滑动条或自定义控件的起始坐标
        int bottomMargin = maskParams.topMargin + maskParams.height;

        // 后置摄像头操作
        if (cameraBack) {
            LinearLayout llSlider = (LinearLayout) PermissionListHelper.findView(this, getResources(),"face_slider_ll","id");
            llSlider.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams sliderParams = (RelativeLayout.LayoutParams) llSlider.getLayoutParams();
            // The slider sits below the ring with a gap of one fifth of the ring height.
            sliderParams.topMargin = maskParams.height/5 + bottomMargin;
            llSlider.setLayoutParams(sliderParams);

            SeekBar sliderZoom = (SeekBar) PermissionListHelper.findView(this,getResources(),"face_camera_slider","id");
            // The saved zoom is raised to at least 8.0, so a missing preference (0.0) starts at 8.
            // A stored 12.5 gives 12.5, and the slider is set to 12.
            cameraZoom = Math.max(PreferenceManager.getDefaultSharedPreferences(this).getFloat("hs_camera_back_zoom_key",0.0f), 8.0f);
            sliderZoom.setProgress((int) cameraZoom);
            sliderZoom.setOnSeekBarChangeListener(new ZoomSeekListener(this));

            // The custom view placed next is pushed below the slider instead of below the ring.
            bottomMargin = sliderParams.topMargin + sliderParams.height;
        }
        try {
            // Any failure here, such as a missing sdk_user_custom_view layout (getIdentifier
            // returns 0), is caught and only logged. The screen then works without the custom
            // view.
            RelativeLayout customContainer = (RelativeLayout)this.findViewById(getResources().getIdentifier("face_custom_container", "id", getPackageName()));
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(getResources().getIdentifier("sdk_user_custom_view", "layout", getPackageName()), null);
            RelativeLayout.LayoutParams customParams = (RelativeLayout.LayoutParams) customContainer.getLayoutParams();
            customParams.topMargin = bottomMargin;
            customContainer.setLayoutParams(customParams);
            customContainer.addView(view);
        } catch (Exception e) {
            Log.i("GarraDorActivity", "sdk not find sdk_user_custom_view.xml");
        }


        // When sound is disabled the player is still created, but at volume 0.0.
        soundPlayer = new SoundPlayer(this);
        //是否启用语音提示
        soundPlayer.volume = soundEnabled ? 0.8f : 0.0f;

    }

    /**
     * The recorder is released here; pause and back only stop it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy execute");
        releaseDetector();
        System.gc();
    }

    /**
     * The result is set and finish() is called before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        Log.i(TAG, "onBackPressed execute");
        abortDetection();
        super.onBackPressed();
    }

    /**
     * Pausing ends the check: after the brightness is restored and the zoom is saved,
     * abortDetection reports code 8 unless a result was already set.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause execute");

        // Restores the brightness captured in onCreate, since onResume sets it to 1.0.
        float originalBrightness = this.originalBrightness;
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = originalBrightness;
        getWindow().setAttributes(layoutParams);

        // Persisted with the same key and float type that onCreate reads back for the back camera
        // slider.
        if (cameraBack) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putFloat("hs_camera_back_zoom_key",cameraZoom).apply();
        }
        abortDetection();
    }

    /**
     * This path reports 3 when the camera permission is missing or the SDK message mentions
     * "camera". Any other SdkException, including an unparsable actionList, reports 7.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume execute");

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 1.0 is the maximum window brightness, which keeps the face well lit while the check
        // runs.
        layoutParams.screenBrightness = 1.0f;
        getWindow().setAttributes(layoutParams);

        // The camera permission is checked for this process; without it the activity finishes with
        // code 3 ("open camera fail").
        if (checkPermission(Manifest.permission.CAMERA, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            finishWithError(3);
        } else {
            if (detector != null) {
                try {
                    ArrayList<ActionConfig> actions = buildActionList();
                    // With actionList "163" there are three configs, so lastAction is the action
                    // for digit 6. With one or two actions it is left unchanged.
                    if (actions.size() > 2) {
                        lastAction = actions.get(actions.size() - 2).action;
                    }
                    detector.start(actions, this);
                    if (cameraBack) {
                        detector.setCameraZoom(cameraZoom);
                    }
                } catch (SdkException e) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    // The result code is chosen by a substring match on the exception message. A
                    // null message always gives 7.
                    if (e.getMessage() != null && e.getMessage().contains("camera")){
                        finishWithError(3);
                    }else {
                        finishWithError(7);
                    }
                }
            }
        }
    }


    /**
     * 监控屏幕旋转后的重新适配
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The container, face square, ring and ring layout are recomputed with the same formulas
        // as onCreate. The hint rectangle, slider and custom view are not moved.
        super.onConfigurationChanged(newConfig);

        Log.i(TAG, "newConfig.screenHeightDp:" + newConfig.screenHeightDp + ", newConfig.screenWidthDp:" + newConfig.screenWidthDp);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Log.i(TAG, "screenHeight:" + dm.widthPixels + ", screenWidth:" + dm.heightPixels);

        /******************************** 适配预览页面的高度 ********************************/
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) previewContainer.getLayoutParams();
        if (ArrayUtils.isTablet(this)){
            params.height = getResources().getDisplayMetrics().heightPixels*4/5;
            params.width = params.height * previewWidth / previewHeight;
        }else {
            // 手机适配更改
            params.width = getResources().getDisplayMetrics().widthPixels/5*3;
            params.height = params.width * previewHeight / previewWidth;
        }
        if (previewWidth == 720 && previewHeight == 1280) {
            params.topMargin = getResources().getDisplayMetrics().heightPixels / 16;
        } else {
            params.topMargin = getResources().getDisplayMetrics().heightPixels / 8;
        }
        params.leftMargin = (getResources().getDisplayMetrics().widthPixels-params.width)/2;
        previewContainer.setLayoutParams(params);


        /******************************** 适配人脸框矩阵 ********************************/

        int size = params.width, startX = params.leftMargin, startY = PermissionListHelper.centerOffset(params.height, size, 2, params.topMargin);
        if (ArrayUtils.isTablet(this)){
            size = params.width*3/4;
            startX = PermissionListHelper.centerOffset(params.width, size, 2, params.leftMargin);
            startY = PermissionListHelper.centerOffset(params.height, size, 2, params.topMargin);
        }

        faceLayerView.drawHollowRect(new RectF(startX, startY, startX + size, startY + size));

        int outSize = size + size / 5;
        params = (RelativeLayout.LayoutParams) faceMaskRing.getLayoutParams();
        params.leftMargin = startX - size / 10;
        params.width = params.height = outSize;
        params.topMargin = startY - (outSize - size) / 2;
        faceMaskRing.setLayoutParams(params);


        /******************************** 适配人脸相机外层图标 ********************************/
        params = (RelativeLayout.LayoutParams) faceRingLayout.getLayoutParams();
        params.topMargin = params.leftMargin = 1;
        params.topMargin = startY - params.topMargin;
        params.leftMargin = startX - params.leftMargin;
        params.width = size + 2;
        params.height = size + 2;
        faceRingLayout.setLayoutParams(params);


        /******************************** 适配人脸相机的动作提示语句 ********************************/

        params = (RelativeLayout.LayoutParams) remindContainer.getLayoutParams();
        // Unlike onCreate, the text box here is placed at startY+size/10 and given the square's
        // exact width and left edge, whatever the language.
        params.topMargin = startY + size / 10;
        params.width = size;
        params.leftMargin = startX;
        remindContainer.setLayoutParams(params);


    }

    /**
     * Teardown order: the listener is detached first so no results arrive, then the library state
     * and thread are reset and the thread is stopped. Because detector is set to null at the end,
     * a second call does nothing.
     */
    public final void releaseDetector() {
        ActionRecorder recorder = detector;
        if (recorder != null) {
            LiveDetector liveDetector = recorder.liveDetector;
            // Cleared before anything else is stopped, so callbacks from the detector no longer
            // reach this screen.
            liveDetector.listener = null;
            THIDGarraDorLibrary.INSTANCE.liveReset();
            LiveDetector.DetectThread detectThread = liveDetector.detectThread;
            if (detectThread != null) {
                detectThread.reset(false);
            }
            // The running flag is cleared before the interrupt, so the thread's loop sees the stop
            // request when it wakes.
            liveDetector.running = false;
            try {
                // The field is set to null before joining, so later code sees no thread while this
                // one is being stopped.
                Thread thread = liveDetector.detectThread;
                liveDetector.detectThread = null;
                if (thread != null) {
                    thread.interrupt();
                    thread.join();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Called after join returns, so the detect thread has finished before the library is
            // destroyed (unless the join was interrupted).
            THIDGarraDorLibrary.INSTANCE.liveDestroy();
            ExecutorService executor = recorder.executor;
            if (executor != null) {
                executor.shutdown();
            }
            detector = null;
        }
    }

    /**
     * The finished flag ensures only the first exit sets a result. Later calls from onPause or
     * onBackPressed then do nothing.
     */
    public final void finishWithError(int errorCode) {
        if (!finished) {
            finished = true;
            sendStopMessage();
            cancelProgressAnimator();
            hideHookAnimation();
            releaseDetector();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode",errorCode);
            bundle.putString("errorMessage",getErrorMessage(errorCode));
            intent.putExtra("result",bundle);
            // Every outcome uses RESULT_OK, so callers must read errorCode from the "result"
            // bundle to tell success from failure.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Unlike finishWithError, this only stops the recorder and leaves the full release to
     * onDestroy. It always reports code 8.
     */
    public final void abortDetection() {
        if (!finished) {
            finished = true;
            // Stops the recorder on the calling thread; this is the step that distinguishes it
            // from finishWithError.
            detector.stop();
            sendStopMessage();
            cancelProgressAnimator();
            hideHookAnimation();
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("errorCode",8);
            bundle.putString("errorMessage",getErrorMessage(8));
            intent.putExtra("result",bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Safe to call before any animation was started, because the animator is only created in
     * startProgressAnimation.
     */
    public final void cancelProgressAnimator() {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    /**
     * Each character is one digit used as an index into LiveAction.values(). A non-digit or
     * out-of-range digit becomes an SdkException naming that character; for "1x" the message is
     * "sdk can not parse action: x".
     */
    public final ArrayList<ActionConfig> buildActionList() throws SdkException {
        ArrayList<ActionConfig> actions = new ArrayList<>();
        for (int i = 0; i < actionList.length(); i++) {
            char number = actionList.charAt(i);
            try {
                int code = Integer.parseInt("" + number);
                LiveAction action = LiveAction.values()[code];

                ActionConfig config = new ActionConfig();
                config.action = action;
                // Seconds to milliseconds: the default 8 gives 8000 ms per action, followed by a
                // fixed 2000 ms interval.
                config.timeout = actionTimeout * 1000;
                config.interval = 2000;
                actions.add(config);
            } catch (Exception e) {
                e.printStackTrace();
                throw new SdkException("sdk can not parse action: " + number);
            }
        }
        return actions;
    }

    /**
     * Codes 0 to 9 each have one English and one Chinese text, chosen by useEnglish. Any other
     * code returns an empty string.
     */
    public final String getErrorMessage(int errorCode) {
        String message = "";
        if (errorCode == 0) {
            message = useEnglish ? "live detect pass" : "活体检测通过";
        } else if (errorCode == 1) {
            message = useEnglish ? "live detect fail" : "活体检测未通过";
        } else if (errorCode == 2) {
            message = useEnglish ? "live init fail" : "SDK初始化失败";
        } else if (errorCode == 3) {
            message = useEnglish ? "open camera fail" : "摄像头打开失败";
        } else if (errorCode == 4) {
            message = useEnglish ? "detect timeout fail" : "检测超时失败";
        } else if (errorCode == 5) {
            message = useEnglish ? "face detect error" : "人脸检测异常失败";
        } else if (errorCode == 6) {
            message = useEnglish ? "action is incorrect" : "动作不规范失败";
        } else if (errorCode == 7) {
            message = useEnglish ? "config parameter error" : "参数设置错误失败";
        } else if (errorCode == 8) {
            message = useEnglish ? "interrupt while detect" : "检测中断退出";
        } else if (errorCode == 9) {
            message = useEnglish ? "system error, please try again later" : "系统异常，请稍后使用";
        }
        return message;
    }

    /**
     * Hides the success tick and clears any animation on it. It does nothing before the view is
     * found in onCreate.
     */
    public void hideHookAnimation() {
        if (actionSuccessView != null) {
            actionSuccessView.setVisibility(View.GONE);
            actionSuccessView.clearAnimation();
        }
    }

    /**
     * Posts message 101 to the sound player's handler while holding the player's lock. Before the
     * player is created it does nothing.
     */
    public final void sendStopMessage() {
        //关闭提示动作
        if (soundPlayer != null) {
            synchronized (soundPlayer) {
                soundPlayer.handler.obtainMessage(101).sendToTarget();
            }
        }
    }

    /**
     * The bar is reset to 0 out of 1000, and a linear animation fills it over the action timeout.
     * For example, 8 seconds advances it by about 125 units per second.
     */
    public final void startProgressAnimation() {
        progressBar.setProgress(0);
        progressBar.setMaxProgress(1000);
        // The animator is built once and restarted on later calls, so its duration stays fixed at
        // the actionTimeout value of the first call.
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 1000);
            progressAnimator.setDuration(actionTimeout * 1000L);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (progressBar != null) {
                        int value = (Integer) animation.getAnimatedValue();
                        progressBar.setProgress(value);
                    }
                }
            });
        }
        progressAnimator.start();
    }

    /**
     * 写入文件
     */
    public static void writeBytesToFile(byte[] bytes, String file) {
        // Creates or overwrites the file with the given bytes. Any error is printed and swallowed,
        // so the caller cannot tell whether the write succeeded.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(bytes);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
