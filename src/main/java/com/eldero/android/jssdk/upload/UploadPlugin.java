/*
 * Lets JavaScript pick any openable file and upload it. "onSubmit" moves to the UI thread, asks
 * for storage permission and opens the system content picker. onActivityResult turns the picked
 * Uri into a File and calls uploadFile. uploadFile filters by extension and posts the file with a
 * time-based MD5 token to newfileup.do under the HttpUtils base URL. It answers the saved callback
 * with the server's data object. Denial and cancel are reported through success with a result
 * field, while upload failures only show a toast.
 */
package com.eldero.android.jssdk.upload;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;

import java.io.File;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadPlugin extends CordovaPlugin {

    public CallbackContext mCallbackContext;
    private Disposable mDisposable;
    private File file;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // Unlike the other actions, a disabled media switch returns false, so Cordova also reports
        // the call as an invalid action after the toast.
        if (!JssdkConfig.GOT_MEDIA_PLUGIN) {
            ToastUtils.showShort("媒体资源组件未被开启");
            return false;
        }

        // Every later step answers this saved callback; a new call replaces it.
        mCallbackContext = callbackContext;
        if ("onSubmit".equals(action)) {
            cordova.getCordovaActivity().runOnUiThread(this::chooseFile);
            return true;
        }
        return false;
    }

    private void chooseFile() {
        mDisposable = new RxPermissions(cordova.getCordovaActivity())
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(aBoolean -> {
                if (aBoolean) {
                    intentSelectFile();
                } else {
                    error("未开启存储权限");
                }
            });
    }

    private void intentSelectFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // onActivityResult tests for request code 1 before reading the picked Uri.
        cordova.startActivityForResult(this, intent, 1);
    }

    private void error(String msg) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("result", msg);
            mCallbackContext.success(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Uri uri = intent.getData();
                if (uri != null) {
                    // The File is kept in a field because uploadFile reads it from there. With a
                    // null Uri the field keeps its earlier value.
                    file = FileUtils.getFileFromUri(cordova.getCordovaActivity(), uri);
                }
                uploadFile();
            }
        } else {
            // Any non-OK result, whatever its request code, answers with {"result": "cancel",
            // "message": ...}.
            JSONObject obj = new JSONObject();
            try {
                obj.put("result", "cancel");
                obj.put("message", "用户已取消");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mCallbackContext.success(obj);
        }
    }

    //上传文件
    private void uploadFile() {
        // The same millisecond value goes into both the token and the uniquecode parameter. For
        // example, nowTime 1000 makes the MD5 input the text "1000" followed by the salt and the
        // UUID.
        long nowTime = System.currentTimeMillis();
        String token = EncryptUtils.encryptMD5ToString(nowTime + "YOUR_TOKEN_SALT" + JssdkConfig.UUID);

        // A missing or deleted file ends the flow with no callback reply.
        if (file == null || !file.exists()) {
            return;
        }
        // Lower-casing lets names such as PHOTO.JPG pass the extension check.
        String fileName = file.getName().toLowerCase();
        // Only these 22 extensions are uploaded; any other file gets a toast and no callback
        // reply.
        if (fileName.endsWith(".jpg") || fileName.endsWith(".png") || fileName.endsWith(".gif")
            || fileName.endsWith(".mp3") || fileName.endsWith(".wav") || fileName.endsWith(".3gp")
            || fileName.endsWith(".mp4") || fileName.endsWith(".avi") || fileName.endsWith(".rmvb")
            || fileName.endsWith(".rm") || fileName.endsWith(".wmv") || fileName.endsWith(".txt")
            || fileName.endsWith(".wps") || fileName.endsWith(".doc") || fileName.endsWith(".docx")
            || fileName.endsWith(".xls") || fileName.endsWith(".xlsx") || fileName.endsWith(".ppt")
            || fileName.endsWith(".pptx") || fileName.endsWith(".pdf") || fileName.endsWith(".rar")
            || fileName.endsWith(".zip")) {
            HttpUtils.upload(HttpUtils.getBaseUrl() + "newfileup.do")
                .addParam("udid", JssdkConfig.UUID)
                .addParam("uniquecode", String.valueOf(nowTime))
                .addParam("tokenuuid", token)
                .addFile("file", file)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String fileData) {
                        if (StringUtils.isEmpty(fileData)) {
                            ToastUtils.showShort("文件保存到云端失败");
                            return;
                        }
                        try {
                            JSONObject obj = new JSONObject(fileData);
                            // A missing code defaults to "0", so only an explicit "200" counts as
                            // success.
                            String code = obj.optString("code", "0");
                            if (code.equals("200")) {
                                // optString returns the data value as text whether it came as a
                                // string or as an object. That text is parsed again into the
                                // object handed to JavaScript. Blank data gives no reply.
                                String data = obj.optString("data", "");
                                if (!StringUtils.isSpace(data)) {
                                    JSONObject dataObj = new JSONObject(data);
                                    mCallbackContext.success(dataObj);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed body or data value is reported through error, that is,
                            // through success with a result message.
                            e.printStackTrace();
                            UploadPlugin.this.error("文件保存到云端失败");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Network or HTTP failure only shows a toast; the callback is not
                        // answered.
                        ToastUtils.showShort("文件保存到云端失败！");
                    }
                });
        } else {
            ToastUtils.showShort("不支持该类型文件上传");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
