/*
 * Cordova plugin that lets the web page pick one file from the device, upload it, and answer the
 * JavaScript caller with the server's data. For the onSubmit action, execute stores the callback
 * and runs chooseFile on the UI thread. chooseFile asks for storage permission, and
 * intentSelectFile opens a system file picker under request code 1. onActivityResult resolves the
 * chosen Uri to a File and calls uploadFile, which checks the extension against an allow list and
 * posts the file with a time-based token. The file and callback are fields shared by these steps,
 * and every reply, including failures and cancels, goes through success with a result field.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.product.permissionx.PermissionUtils;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传
 */
public class UploadPlugin extends CordovaPlugin {
    /**
     * Set in onActivityResult from the picked Uri and read by uploadFile.
     */
    private File file;
    /**
     * Replaced on every execute call; every reply, including errors and cancels, is sent to it.
     */
    public CallbackContext mCallbackContext;
    private Disposable mDisposable;

    /**
     * 选择文件
     */
    private void chooseFile() {
        // Only write access to external storage is requested; the text argument names the feature
        // the permission is for.
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(cordova.getCordovaActivity(), permissionList, "文件的下载和上传功能", true, code -> {
            // All granted opens the picker; all denied replies with an error; any other code does
            // nothing here.
            if (code == PermissionUtils.CODE_ALL_PASS) {
                intentSelectFile();
            } else if (code == PermissionUtils.CODE_ALL_DENY) {
                error("未开启存储权限");
            }
        });
    }

    /**
     * Sends the message as {"result": message} through success rather than an error callback, so
     * the page must read result to spot a failure.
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

    private void intentSelectFile() {
        // Any MIME type, limited to openable documents; request code 1 is the value
        // onActivityResult checks for.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        cordova.startActivityForResult(this, intent, 1);
    }

    private void uploadFile() {
        // The same timestamp goes into the MD5 token (time, then a fixed string, then the device
        // UUID) and is sent as uniquecode, pairing the token with its time.
        long time = System.currentTimeMillis();
        String uuid = EncryptUtils.encryptMD5ToString(time + "TOKEN_SALT_PLACEHOLDER" + JssdkConfig.UUID);
        // With no file, or one no longer on disk, the method returns without uploading.
        if (file != null && file.exists()) {
            // Lowercased so extensions match in any case, e.g. "Report.PDF" becomes "report.pdf"
            // and passes the check.
            String mName = file.getName().toLowerCase();
            if (!mName.endsWith(".jpg") && !mName.endsWith(".png") && !mName.endsWith(".gif")
                    && !mName.endsWith(".mp3") && !mName.endsWith(".wav") && !mName.endsWith(".3gp")
                    && !mName.endsWith(".mp4") && !mName.endsWith(".avi")
                    && !mName.endsWith(".rmvb") && !mName.endsWith(".rm") && !mName.endsWith(".wmv")
                    && !mName.endsWith(".txt")
                    && !mName.endsWith(".wps") && !mName.endsWith(".doc") && !mName.endsWith(".docx")
                    && !mName.endsWith(".xls") && !mName.endsWith(".xlsx")
                    && !mName.endsWith(".ppt") && !mName.endsWith(".pptx") && !mName.endsWith(".pdf")
                    && !mName.endsWith(".rar") && !mName.endsWith(".zip")) {
                // A rejected type only shows a toast; no upload starts.
                ToastUtils.showShort("不支持该类型文件上传");
            } else {
                // Multipart post to the base URL plus "newfileup.do", carrying the device id,
                // timestamp, token and the file under the part name "file".
                HttpUtils.upload(HttpUtils.getBaseUrl() + "newfileup.do")
                        .addParam("udid", JssdkConfig.UUID)
                        .addParam("uniquecode", String.valueOf(time))
                        .addParam("tokenuuid", uuid)
                        .addFile("file", file)
                        .execute(new RequestCallBack<String>() {
                            @Override
                            public void onFail(int errorCode, String errorMsg) {
                                ToastUtils.showShort("文件保存到云端失败！");
                                error("文件保存到云端失败！");
                            }

                            @Override
                            public void onSuccess(String t) {
                                // An empty response body counts as failure.
                                if (StringUtils.isEmpty(t)) {
                                    ToastUtils.showShort("文件保存到云端失败");
                                    error("文件保存到云端失败");
                                } else {
                                    try {
                                        JSONObject allObj = new JSONObject(t);
                                        // Only a code of "200" succeeds, with a missing code
                                        // defaulting to "0"; the data field is itself a JSON
                                        // string, parsed and passed as the object sent to
                                        // JavaScript.
                                        String code = allObj.optString("code", "0");
                                        if (code.equals("200")) {
                                            String data = allObj.optString("data", "");
                                            // Blank or missing data is treated as failure.
                                            if (!StringUtils.isSpace(data)) {
                                                JSONObject object = new JSONObject(data);
                                                mCallbackContext.success(object);
                                            } else {
                                                error("文件保存到云端失败");
                                            }
                                        } else {
                                            error("文件保存到云端失败");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        error("文件保存到云端失败");
                                    }
                                }

                            }
                        });
            }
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
        // With the media feature switched off, only a toast is shown and false is returned, which
        // Cordova treats as an invalid action.
        if (!JssdkConfig.GOT_MEDIA_PLUGIN) {
            ToastUtils.showShort("媒体资源组件未被开启");
            return false;
        }
        // Stored before the action check, so even an unknown action replaces the callback.
        mCallbackContext = callbackContext;
        if ("onSubmit".equals(action)) {
            // Moved to the UI thread because the permission request and the picker launch need it.
            cordova.getCordovaActivity().runOnUiThread(this::chooseFile);
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than OK, for any request code, is sent back as {"result": "cancel"}
        // with a message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                Uri uri = intent.getData();
                if (uri != null) {
                    // The content Uri from the picker is resolved to a File before upload.
                    file = FileUtils.getFileFromUri(cordova.getCordovaActivity(), uri);
                }
                uploadFile();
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
