/*
 * Exposes a chooseVideo action that lets the web page have the user record a clip or pick one from
 * the device, then uploads it and returns its hosted path. execute stores the callback context and
 * shows a two-item bottom sheet on the UI thread. The first item requests camera permission before
 * launching the capture intent; the second opens a content chooser. onActivityResult resolves the
 * returned URI into the shared file field, checks connectivity and posts a multipart form. Every
 * reply to the page, including errors and cancels, goes through success on the most recently
 * stored context.
 */
package com.eldero.android.jssdk.video;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;

import java.io.File;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VideoPlugin extends CordovaPlugin {


    /**
     * Replaced on each execute call, so results from a chooser opened earlier are delivered to
     * whichever call came last.
     */
    public CallbackContext mCallbackContext;

    /**
     * Holds the video chosen or captured most recently; a result without a URI leaves the previous
     * value in place for the upload.
     */
    private File file;

    /**
     * Holds the permission subscription from takeVideo, which onDestroy disposes so the grant
     * callback stops being delivered.
     */
    private Disposable mDisposable;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext)  {
        // With the media component flag off, every action shows a toast and returns true, so
        // Cordova counts it as handled but the callback is never answered.
        if(!JssdkConfig.GOT_MEDIA_PLUGIN){
            ToastUtils.showShort("媒体资源组件未被开启");
            return true;
        }
        mCallbackContext = callbackContext;
        if ("chooseVideo".equals(action)){
            // The bottom sheet is a view, so it is built and shown on the UI thread.
            cordova.getCordovaActivity().runOnUiThread(this::chooseVideo);
            return true;
        }
        return false;
    }

    private void chooseVideo() {
        JmBottomSheetDialog jmBottomSheetDialog = new JmBottomSheetDialog.Builder(cordova.getCordovaActivity())
                .addItems(new String[]{"拍视频", "选取视频"})
                .setItemClickListener((Switcher, position) -> {
                    // Position follows the item array: 0 records and 1 picks; any other index does
                    // nothing.
                    switch(position) {
                        case 0:
                            takeVideo();
                            break;
                        case 1:
                            chooseLocalVideo();
                            break;
                        default:
                            break;
                    }
                }).create();
                jmBottomSheetDialog.show();

    }

    private void chooseLocalVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lets the user pick which app supplies the file; request code 5 routes the
        // result to the size-checked branch of onActivityResult.
        intent = Intent.createChooser(intent, null);
        cordova.startActivityForResult(this, intent, 5);
    }

    private void takeVideo() {
        // The capture intent is launched only after the camera permission is granted; a refusal
        // reaches the page as {result: message} through error().
        mDisposable =  new RxPermissions(cordova.getCordovaActivity())
                .request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
                    if (aBoolean) {
                        intentVideo();
                    } else {
                        error("未开启相机权限");
                    }
                });
    }

    private void intentVideo(){
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);//0低质量,1高质量
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1048576011L);
        // EXTRA_DURATION_LIMIT is measured in seconds, so recording stops after 15 seconds;
        // request code 3 selects the capture branch in onActivityResult.
        intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);//限制视频时长
        cordova.startActivityForResult(this, intent, 3);
    }

    private void upload(){
        // The same timestamp is sent as the uniquecode field and hashed into the token, together
        // with a fixed string and the device UUID.
        long time = System.currentTimeMillis();
        String token = EncryptUtils.encryptMD5ToString(time + "YOUR_TOKEN_SALT" + JssdkConfig.UUID);
        // With no file, or a file that no longer exists, the method returns silently and the page
        // gets no reply.
        if (file == null || !file.exists()){
            return;
        }
        HttpUtils.jpaasUpload(BaseConfig.JMOPEN_APP_ID, "mtwjsc")
                .upForms("udid", JssdkConfig.UUID)
                .upForms("uniquecode", time)
                .upForms("tokenuuid", token)
                .addFile("videofile", file)
                .execute(new RequestCallBack<String>() {
            @Override
            public void onFail(int errorCode, String error) {
                ToastUtils.showShort("视频保存到云端失败！");
            }

            @Override
            public void onSuccess(String response) {
                // The page is answered only when the code is "200" and data parses to result
                // "true"; a failed request, an empty body, other codes, other results or malformed
                // JSON end with at most a toast.
                if (StringUtils.isEmpty(response)) {
                    ToastUtils.showShort("视频保存到云端失败！");
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        String code = jsonObject.optString("code", "0");
                        if (code.equals("200")) {
                            String data = jsonObject.optString("data", "");
                            if (!StringUtils.isSpace(data)) {
                                // data is read as a string and parsed again, which accepts either
                                // a nested object or an encoded JSON string.
                                JSONObject Jsondata = new JSONObject(data);
                                String result = Jsondata.optString("result", "false");
                                String videojson = Jsondata.optString("videojson", "");
                                if ("true".equals(result)) {
                                    JSONObject muijsonobject = new JSONObject();
                                    muijsonobject.put("result","true");
                                    // The reply has the same four keys as the audio plugin's
                                    // reply, with only videoPath filled.
                                    muijsonobject.put("picPath", "");
                                    muijsonobject.put("videoPath", videojson);
                                    muijsonobject.put("audioPath", "");
                                    mCallbackContext.success(muijsonobject);
                                } else if ("false".equals(result)) {
                                    ToastUtils.showShort("视频保存到云端失败！");
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void uploadVideo() {
        // Offline, the user sees a toast and the caller gets the message through error().
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(cordova.getCordovaActivity(), "网络连接异常！", Toast.LENGTH_SHORT).show();
            error("网络连接异常！");
            return;
        }
        upload();
    }


    /**
     * Errors go out through success rather than error, so the page's success handler must check
     * result to tell them apart.
     */
    private void error(String error) {
        try {
            JSONObject muijsonobject = new JSONObject();
            muijsonobject.put("result", error);
            mCallbackContext.success(muijsonobject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result other than RESULT_OK, cancel included, is reported as "cancel".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 5) {
                Uri fileUri = data.getData();
                if (fileUri != null) {
                    file = FileUtils.getFileFromUri(cordova.getCordovaActivity(),fileUri);
                    // Integer division truncates to whole megabytes: a 15.9 MB file gives 15 and
                    // passes, while a 16 MB file gives 16 and is refused with only a toast,
                    // leaving the page unanswered.
                    long size = FileUtils.getFileLength(file)/1024/1024;
                    if (size > 15){
                        Toast.makeText(cordova.getCordovaActivity(),"文件大小大于15M,不能进行上传",Toast.LENGTH_SHORT).show();
                        return;
                    }

                }
                // This also runs when the URI is null, and then uploads whatever file still holds
                // from an earlier result.
                uploadVideo();
            } else if (requestCode == 3) {
                // Captured clips skip the size check and rely on the limits passed to the capture
                // intent.
                Uri fileUri = data.getData();
                if (fileUri != null) {
                    file = FileUtils.getFileFromUri(cordova.getCordovaActivity(),fileUri);
                }
                uploadVideo();
            }
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("result","cancel");
                jsonObject.put("message","用户已取消");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Cancel and failure results both produce the same cancel object.
            mCallbackContext.success(jsonObject);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mDisposable stays null until takeVideo has run.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
