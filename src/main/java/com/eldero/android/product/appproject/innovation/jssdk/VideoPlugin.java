/*
 * Cordova plugin that lets the web page record or choose one video, upload it, and reply with the
 * stored video's data. For the chooseVideo action, execute stores the callback and shows a bottom
 * sheet on the UI thread. Its first item asks for camera permission and starts the camera (request
 * code 3); its second opens a video picker (request code 5). onActivityResult turns the returned
 * Uri into the shared file field, rejects picked videos over 15 MB, and uploadVideo sends the file
 * only when the network is connected. A successful reply carries result, picPath, videoPath and
 * audioPath fields, with only videoPath filled.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频上传
 */
public class VideoPlugin extends CordovaPlugin {
    /**
     * Set in onActivityResult and read by upload; it is the only link between picking or recording
     * and uploading.
     */
    private File file;
    /**
     * Replaced on every execute call; every reply is sent to the callback from the latest call.
     */
    public CallbackContext mCallbackContext;
    private Disposable mDisposable;

    /**
     * 选择视频上传
     */
    private void chooseVideo() {
        // Item order sets the switch cases: position 0 records a video, position 1 picks one, and
        // any other position is ignored.
        JmBottomSheetDialog sheetDialog = new JmBottomSheetDialog.Builder(cordova.getCordovaActivity()).addItems(new String[]{"拍视频", "选取视频"}).setItemClickListener((dialog, position) -> {
            switch (position) {
                case 0:
                    takeVideo();
                    break;
                case 1:
                    chooseLocalVideo();
                    break;
            }
        }).create();
        sheetDialog.show();
    }

    private void chooseLocalVideo() {
        // Any video type, wrapped in a chooser with no title; request code 5 marks a picked video
        // in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        Intent wrapperIntent = Intent.createChooser(intent, null);
        cordova.startActivityForResult(this, wrapperIntent, 5);
    }

    private void takeVideo() {
        ArrayList<String> permissionList = new ArrayList<>();
        // Recording asks only for camera permission.
        permissionList.add(Manifest.permission.CAMERA);
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(cordova.getCordovaActivity(), permissionList, "访问相册、拉起摄像头功能", true, code -> {
            // Only all granted starts the camera; all denied replies with an error; other codes do
            // nothing here.
            if (code == PermissionUtils.CODE_ALL_PASS) {
                intentVideo();
            } else if (code == PermissionUtils.CODE_ALL_DENY) {
                error("未开启相机权限");
            }
        });
    }

    /**
     * Replies through success as {"result": message}; the page tells this apart from a success
     * reply, whose result is "true".
     */
    private void error(String message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("result", message);
            mCallbackContext.success(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void intentVideo() {
        // Asks the camera app for high quality, a size limit in bytes and a 15-second duration
        // limit; request code 3 marks a recorded video.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1048576011L);
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
        cordova.startActivityForResult(this, intent, 3);
    }

    private void uploadVideo() {
        // When offline only a toast is shown and nothing is sent.
        if (NetworkUtils.isConnected()) {
            upload();
        } else {
            Toast.makeText(cordova.getCordovaActivity(), "网络连接异常！", Toast.LENGTH_SHORT).show();
        }
    }

    private void upload() {
        // Same token scheme as the file upload: MD5 of the timestamp, a fixed string and the
        // device UUID, with the timestamp also sent as uniquecode.
        long time = System.currentTimeMillis();
        String uuid = EncryptUtils.encryptMD5ToString(time + "TOKEN_SALT_PLACEHOLDER" + JssdkConfig.UUID);
        // With no file, or one missing on disk, no request is made.
        if (file != null && file.exists()) {
            // Uploads through the jpaas helper using the app ID and a service code, with the video
            // sent as the part "videofile".
            HttpUtils.jpaasUpload(BaseConfig.JMOPEN_APP_ID, "mtwjsc")
                    .upForms("udid", JssdkConfig.UUID)
                    .upForms("uniquecode", time)
                    .upForms("tokenuuid", uuid)
                    .addFile("videofile", file)
                    .execute(new RequestCallBack<String>() {
                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            ToastUtils.showShort("视频保存到云端失败！");
                            VideoPlugin.this.error("视频保存到云端失败！");
                        }

                        @Override
                        public void onSuccess(String t) {
                            // An empty body only shows a toast; no reply is sent.
                            if (StringUtils.isEmpty(t)) {
                                ToastUtils.showShort("视频保存到云端失败！");
                            } else {
                                try {
                                    JSONObject allObj = new JSONObject(t);
                                    String code = allObj.optString("code", "0");
                                    // Success needs code "200", non-blank data, and a result of
                                    // "true" inside data.
                                    if (code.equals("200")) {
                                        String data = allObj.optString("data", "");
                                        if (!StringUtils.isSpace(data)) {
                                            JSONObject object = new JSONObject(data);
                                            String result = object.optString("result", "false");
                                            String videoJson = object.optString("videojson", "");
                                            // For example, data {"result":"true","videojson":"X"}
                                            // gives the reply
                                            // {"result":"true","picPath":"","videoPath":"X","audioPath":""},
                                            // with videojson passed on as a string.
                                            if ("true".equals(result)) {
                                                JSONObject mObject = new JSONObject();
                                                mObject.put("result", "true");
                                                mObject.put("picPath", "");
                                                mObject.put("videoPath", videoJson);
                                                mObject.put("audioPath", "");
                                                mCallbackContext.success(mObject);
                                            } else if ("false".equals(result)) {
                                                ToastUtils.showShort("视频保存到云端失败！");
                                                VideoPlugin.this.error("视频保存到云端失败！");
                                            }
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    VideoPlugin.this.error("视频保存到云端失败！");
                                }
                            }
                        }

                    });
        }
    }

    /**
     * Executes the request.
     *
     * @param action          The action to execute.
     * @param args            The exec() arguments.
     * @param callbackContext The callback context used when calling back into JavaScript.
     * @return Whether the action was valid.
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // With the media feature switched off, only a toast is shown; returning true means Cordova
        // reports no invalid action.
        if (!JssdkConfig.GOT_MEDIA_PLUGIN) {
            ToastUtils.showShort("媒体资源组件未被开启");
            return true;
        } else {
            // Stored before the action check, so an unknown action also replaces the callback.
            this.mCallbackContext = callbackContext;
            if ("chooseVideo".equals(action)) {
                // Moved to the UI thread because the bottom sheet must be shown there.
                cordova.getCordovaActivity().runOnUiThread(this::chooseVideo);
                return true;
            }
            return false;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than OK, for either request code, is sent back as {"result": "cancel"}
        // with a message.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 5 is a video picked from storage.
            if (requestCode == 5) {
                Uri uri = intent.getData();
                if (uri != null) {
                    file = FileUtils.getFileFromUri(cordova.getCordovaActivity(), uri);
                    // The limit is 15 * 1024 * 1024 = 15,728,640 bytes; a 16 MB video gets a toast
                    // and no upload.
                    long length = FileUtils.getFileLength(file);
                    if (length > 15 * 1024 * 1024) {
                        Toast.makeText(cordova.getCordovaActivity(), "文件大小大于15M,不能进行上传", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                uploadVideo();
            } else if (requestCode == 3) {
                Uri uri = intent.getData();
                if (uri != null) {
                    file = FileUtils.getFileFromUri(cordova.getCordovaActivity(), uri);
                }
                uploadVideo();
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result", "cancel");
                jsonObject.put("message", "用户已取消");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mCallbackContext.success(jsonObject);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) mDisposable.dispose();
    }
}
