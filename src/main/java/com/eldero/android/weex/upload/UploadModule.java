/*
 * Lets Weex JS pick one file from the device and upload it. chooseFile stores the callback and
 * asks for write-storage permission; once it is granted, a system content picker opens with
 * request code 1. onActivityResult turns the returned Uri into a File and calls uploadFile.
 * uploadFile checks the file's extension against a fixed list and posts the file with a token
 * built from the timestamp. Results go to the callback held in mCallback, so calling chooseFile
 * again before an upload ends changes which callback gets the answer.
 */
package com.eldero.android.weex.upload;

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
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.product.config.WeexConfig;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.io.File;

import io.reactivex.disposables.Disposable;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadModule extends WXModule {
    /**
     * Subscription to the permission request, disposed in onActivityDestroy so a late permission
     * result is no longer delivered.
     */
    private Disposable mDisposable;
    private JSCallback mCallback;
    /**
     * Written in onActivityResult and read in uploadFile. It is reset to null for each new picker
     * result so an earlier file is never sent again.
     */
    private File file;

    @JSMethod
    public void chooseFile(JSCallback callback){
        mCallback = callback;
        Activity activity = (Activity) mWXSDKInstance.getContext();
        RxPermissions requester = new RxPermissions(activity);
        // The permission answer arrives asynchronously. A denial is reported to the callback
        // passed to this call, not to mCallback.
        mDisposable = requester.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if(aBoolean){
                intentSelectFile();
            }else {
                WeexCallback.error(callback, "未开启存储权限");
            }
        });
    }

    private void intentSelectFile(){
        Activity activity = (Activity) mWXSDKInstance.getContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The extension filter is applied later in uploadFile, not by the picker.
        intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Request code 1 is the value onActivityResult matches to recognise this picker.
        activity.startActivityForResult(intent,1);
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if(mDisposable != null){
            mDisposable.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result with request code 1 is reported as a user cancel. Results for any other
        // request code are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 1){
                file = null;
                Uri mTmpUri = data.getData();
                if (mTmpUri != null) {
                    Activity activity = (Activity) mWXSDKInstance.getContext();
                    file = FileUtils.getFileFromUri(activity,mTmpUri);
                }
                // Called even when the Uri was null or could not be resolved; uploadFile reports
                // the missing file itself.
                uploadFile();
            }
        } else if (requestCode == 1) {
            WeexCallback.error(mCallback, "用户已取消");
        }
    }

    private void uploadFile(){
        long uniqueCode = System.currentTimeMillis();
        // MD5 of the millisecond timestamp, a fixed string literal and the device UUID. The same
        // timestamp is sent as uniquecode: with uniqueCode 1000, the hash input starts with
        // "1000".
        String tokenuuid = EncryptUtils.encryptMD5ToString(uniqueCode + "TOKEN_SALT_PLACEHOLDER" + WeexConfig.UUID);
        if(file != null && file.exists()){
            // Lower-casing makes the extension check case-insensitive, so "IMG.JPG" matches
            // ".jpg".
            String filePath = file.getName().toLowerCase();
            if (filePath.endsWith(".jpg") || filePath.endsWith(".png") || filePath.endsWith(".gif")
                    || filePath.endsWith(".mp3") || filePath.endsWith(".mp4") || filePath.endsWith(".3gp")
                    || filePath.endsWith(".doc") || filePath.endsWith(".docx")
                    || filePath.endsWith(".xls") || filePath.endsWith(".xlsx")
                    || filePath.endsWith(".ppt") || filePath.endsWith(".pptx")
                    || filePath.endsWith(".pdf")) {
                HttpUtils.upload(HttpUtils.getBaseUrl() + "newfileup.do")
                        .addParam("udid", WeexConfig.UUID)
                        .addParam("uniquecode", String.valueOf(uniqueCode))
                        .addParam("tokenuuid", tokenuuid)
                        .addFile("file", file).execute(new RequestCallBack<String>() {
                    @Override
                    public void onFail(int code, String str) {
                        ToastUtils.showShort("文件保存到云端失败！");
                        WeexCallback.error(mCallback, "文件保存到云端失败！");
                    }

                    @Override
                    public void onSuccess(String result) {
                        if(StringUtils.isEmpty(result)){
                            ToastUtils.showShort("文件保存到云端失败");
                            return;
                        }
                        try {
                            JSONObject resultObject = new JSONObject(result);
                            String resultCode = resultObject.optString("code","0");
                            // Only the code "200" counts as success; a response without a code
                            // defaults to "0" and fails.
                            if (resultCode.equals("200")){
                                String data = resultObject.optString("data","");
                                // On a 200 code, data must itself hold a JSON object string, which
                                // is parsed and passed to JS as the success payload.
                                if (!StringUtils.isSpace(data)){
                                    JSONObject dataJSON = new JSONObject(data);
                                    WeexCallback.success(mCallback, dataJSON, "文件保存到云端成功");
                                }
                            } else {
                                WeexCallback.error(mCallback, "文件保存到云端失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            WeexCallback.error(mCallback, "文件保存到云端失败");
                        }
                    }
                });
            } else {
                // For other extensions the user sees only a toast.
                ToastUtils.showShort("不支持该类型文件上传");
            }
        } else {
            WeexCallback.error(mCallback, "文件获取失败");
        }
    }
}
