/*
 * When invoked as an AndPermission action, prepares a new JPEG file in the public Pictures folder,
 * creating the folder if needed, and launches the camera to write the photo there. The file's URI
 * is kept in UploadHelper.imageUri and the request uses UploadHelper.CAMERA_REQUEST, so the
 * activity's result handling can match the request and find the image.
 */
package app.device.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import app.net.util.Logger;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;

public class ImageCaptureLauncher implements Action {
    public final Context context;
    public final Activity activity;

    public ImageCaptureLauncher(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onAction(Object data) {
        List<String> permissions = (List<String>) data;
        Intent intent;
        // 定义imageUri,存储拍照得到的原始图片
        File outputImage = null;
        // 获取可写图片的文件
        File file = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)));
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name uses the current time in milliseconds, for example IMG_<millis>.jpg, so each
        // capture gets its own file.
        outputImage = new File(file + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");
        Logger.logLong("upload", outputImage.getAbsolutePath());
        // Kept in a shared field so the result handler can read the captured image
        UploadHelper.imageUri = AndPermission.getFileUri(context, outputImage);
        Logger.logLong("upload", UploadHelper.imageUri.toString() + "---");
        intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // With EXTRA_OUTPUT set, the camera app writes the full-size image to this URI instead of
        // returning only a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UploadHelper.imageUri);
        activity.startActivityForResult(intent, UploadHelper.CAMERA_REQUEST);
    }
}
