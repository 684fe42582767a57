package com.eldero.android.weex.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.weex.camera.CameraSheetClickListener;
import app.weex.camera.LibrarySheetClickListener;
import app.weex.camera.VideoSheetClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.IntentUtils;
import com.eldero.android.product.config.AppConfig;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Weex module "DHPhotos": lets the user take a photo or video or pick one, and answers the page
 * with the local path ({"path", "tag"}). params of each method: {"savePath": folder a photo is
 * saved in (optional), "tag": handed back unchanged}.
 */
public class ChooseImageModule extends WeexModule {

    private JSCallback mCallback;
    private String mTag;
    private String mSavePath;
    private File mPhotoFile;
    private Disposable mDisposable;

    /** Camera photo or photo library. */
    @JSMethod
    public void chooseImage(String params, JSCallback callback) {
        JSONObject json = parse(params);
        new JmBottomSheetDialog.Builder(mWXSDKInstance.getContext())
                .addItems(new String[]{"拍照", "从相册中获取"})
                .setItemClickListener(new LibrarySheetClickListener(this, json.getString("savePath"), callback, json.getString("tag")))
                .create().show();
    }

    /** Video, camera photo or photo library. */
    @JSMethod
    public void chooseVideoAndPic(String params, JSCallback callback) {
        JSONObject json = parse(params);
        new JmBottomSheetDialog.Builder(mWXSDKInstance.getContext())
                .addItems(new String[]{"拍摄", "拍照", "从相册中获取"})
                .setItemClickListener(new CameraSheetClickListener(this, callback, json.getString("tag"), json.getString("savePath")))
                .create().show();
    }

    /** Record a video or pick a local one. */
    @JSMethod
    public void chooseVideo(String params, JSCallback callback) {
        JSONObject json = parse(params);
        new JmBottomSheetDialog.Builder(mWXSDKInstance.getContext())
                .addItems(new String[]{"拍摄", "本地视频"})
                .setItemClickListener(new VideoSheetClickListener(this, callback, json.getString("tag")))
                .create().show();
    }

    public void takePhotos(String savePath, JSCallback callback, String tag) {
        keep(callback, tag, savePath);
        Activity activity = (Activity) mWXSDKInstance.getContext();
        mDisposable = new RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {
                        WeexCallback.error(callback, "未开启相机及存储权限");
                        return;
                    }
                    try {
                        mPhotoFile = createPhotoFile(activity, savePath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        WeexCallback.error(callback, "创建照片文件失败");
                        return;
                    }
                    activity.startActivityForResult(IntentUtils.getCameraIntent(mPhotoFile), AppConfig.CAPTURE_CODE);
                });
    }

    public void choosePhotosFromLibrary(String savePath, JSCallback callback, String tag) {
        keep(callback, tag, savePath);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ((Activity) mWXSDKInstance.getContext()).startActivityForResult(intent, AppConfig.IMAGE_CODE);
    }

    public void takeVideos(JSCallback callback, String tag) {
        keep(callback, tag, null);
        Activity activity = (Activity) mWXSDKInstance.getContext();
        mDisposable = new RxPermissions(activity)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (!granted) {
                        WeexCallback.error(callback, "未开启相机权限");
                        return;
                    }
                    Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                    activity.startActivityForResult(intent, AppConfig.TAKE_VIDEO_CODE);
                });
    }

    public void chooseLocalVideo(JSCallback callback) {
        keep(callback, null, null);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ((Activity) mWXSDKInstance.getContext()).startActivityForResult(intent, AppConfig.TAKE_VIDEO_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != AppConfig.IMAGE_CODE && requestCode != AppConfig.CAPTURE_CODE
                && requestCode != AppConfig.TAKE_VIDEO_CODE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            WeexCallback.error(mCallback, "用户已取消");
            return;
        }
        File file;
        if (requestCode == AppConfig.CAPTURE_CODE) {
            file = mPhotoFile;
        } else {
            file = data == null ? null : FileUtils.getFileFromUri(mWXSDKInstance.getContext(), data.getData());
            if (file != null && requestCode == AppConfig.IMAGE_CODE && !TextUtils.isEmpty(mSavePath)) {
                File copy = new File(mSavePath, file.getName());
                file = FileUtils.copyFile(file, copy) ? copy : null;
            }
        }
        if (file == null || !file.exists()) {
            WeexCallback.error(mCallback, "获取文件失败");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("path", file.getAbsolutePath());
        map.put("tag", mTag == null ? "" : mTag);
        WeexCallback.success(mCallback, map, "获取文件成功");
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void keep(JSCallback callback, String tag, String savePath) {
        mCallback = callback;
        mTag = tag;
        mSavePath = savePath;
    }

    private static File createPhotoFile(Activity activity, String savePath) throws IOException {
        if (TextUtils.isEmpty(savePath)) {
            return FileUtils.createTmpFile(activity);
        }
        File dir = new File(savePath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + savePath);
        }
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    private static JSONObject parse(String params) {
        JSONObject json = TextUtils.isEmpty(params) ? null : JSON.parseObject(params);
        return json == null ? new JSONObject() : json;
    }
}
