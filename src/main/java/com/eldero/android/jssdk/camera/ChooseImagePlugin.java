/*
 * Lets a Cordova web page take a photo, record a video or pick album images, then compresses the
 * images and either returns them as Base64 or uploads the files to a server. execute stores the
 * callback, reads the options and switches to the UI thread, where a bottom-sheet menu or a direct
 * call asks for runtime permissions through RxPermissions and then starts a capture or picker
 * activity. onActivityResult turns the outcome into filelist plus a Base64 array and then calls
 * success or upload. After a confirmed upload, uploadImg clears the upload folder before
 * answering. The callback, option fields and filelist are instance state that every execute call
 * overwrites, so only the latest request is tracked.
 */
package com.eldero.android.jssdk.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.Toast;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.BitmapUtils;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.IntentUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.jssdk.R;
import com.eldero.android.widget.audioRecoder.AudioTimeUtils;
import com.eldero.android.widget.choose_image.MultiImageSelectorActivity;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseImagePlugin extends CordovaPlugin {

    /**
     * Subscriptions are kept so onDestroy can dispose any permission request still pending.
     */
    private Disposable tpDisposable;//拍照获取权限
    private Disposable caDisposable;//从相册获取图片权限
    private Disposable tvDisposable;//拍摄获取视频
    /**
     * Video capture has no constant and uses the literal 3, both in intentVideo and in
     * onActivityResult.
     */
    private static final int REQUEST_IMAGE_SELECT = 1;
    private static final int REQUEST_CAMERA = 2;
    /**
     * Static, so it is shared by all instances of this plugin; it carries the camera output file
     * from intentCamera to onActivityResult.
     */
    public static File mTmpFile;

    /**
     * Every result path, including permission denial and cancel, answers through this callback
     * from the latest execute call.
     */
    public CallbackContext mCallbackContext;
    /**
     * Threshold in KB, because it is compared against the file length divided by 1024.
     */
    private Double filesize = 500.0;
    /**
     * After getParams it is always "1" (return Base64 to the page) or "0" (upload to the server).
     */
    private String resType;
    private int maxNumPic = 6;//最大选择数
    private ArrayList<File> filelist;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        mCallbackContext = callbackContext;
        // With the media component disabled the action counts as handled, but the callback is
        // never invoked.
        if (!JssdkConfig.GOT_MEDIA_PLUGIN) {
            ToastUtils.showShort("媒体资源组件未被开启");
            return true;
        }
        // Options are parsed before the action is checked, so even an unknown action overwrites
        // the stored options.
        getParams(args);
        if ("chooseImage".equals(action)) {//调起相册和相机
            // The dialogs and the permission requests are started on the UI thread, since they
            // show windows.
            cordova.getCordovaActivity().runOnUiThread(this::chooseImage);
            return true;
        } else if ("chooseVideoAndPic".equals(action)) {//摄像和拍照
            cordova.getCordovaActivity().runOnUiThread(this::chooseVideoAndPic);
            return true;
        } else if ("takingPictures".equals(action)) {//单拍照
            cordova.getCordovaActivity().runOnUiThread(this::takingPicture);
            return true;
        } else {
            // Returning false tells Cordova that this plugin does not handle the action.
            return false;
        }
    }

    /**
     * Each index is read in its own try, so a missing or wrongly typed entry keeps the field's
     * current value, which may come from an earlier call. For example, args [300] on the first
     * call set filesize to 300, and the null resType is then normalized to "0".
     */
    private void getParams(JSONArray mOptions) {
        try {
            filesize = mOptions.getDouble(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            resType = mOptions.getString(1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            maxNumPic = mOptions.getInt(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any value other than "1", including null, means upload. A count of zero or below falls
        // back to 6.
        resType = "1".equals(resType) ? "1" : "0";
        maxNumPic = maxNumPic <= 0 ? 6 : maxNumPic;
    }

    /**
     * 异常情况返回
     */
    private void error(String result) {
        // Errors go through the success channel with a "result" string, so the page must check
        // that field rather than rely on an error callback.
        try {
            JSONObject mJSONObject = new JSONObject();
            mJSONObject.put("result", result);
            mCallbackContext.success(mJSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 逗号隔开的字符串数据转换为JsonArray
     */
    public static JSONArray string2jsonarray(String array) {
        // For example, "a,b" becomes ["a","b"]. An empty string gives a single empty entry, and
        // trailing empty pieces are dropped by split.
        String[] jsonStrings;
        jsonStrings = array.split(",");
        JSONArray jsonArray = new JSONArray();
        for (String jsonString : jsonStrings) {
            jsonArray.put(jsonString);
        }
        return jsonArray;
    }


    /**
     * 自己服务器的数据全部成功回调
     */
    private void success(JSONArray picjsonArray, String videojson) {
        try {
            JSONObject mJSONObject = new JSONObject();
            // "result" is the string "true", not a boolean. The audio path is always empty.
            mJSONObject.put("result", "true");
            mJSONObject.put("picPath", picjsonArray);
            mJSONObject.put("videoPath", videojson);
            mJSONObject.put("audioPath", "");
            mCallbackContext.success(mJSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /******************上传文件**************************************************/
    private void upload() {
        String network = NetworkUtils.getNetworkType();
        // With no network a toast is shown and the error callback receives the message.
        if ("none".equals(network)) {
            ToastUtils.showShort("网络连接异常！");
            mCallbackContext.error("网络连接异常！");
        } else {
            uploadImg();
        }
    }

    /**
     * 图片上传http相关逻辑
     */
    private void uploadImg() {
        // One timestamp is both sent as uniquecode and hashed into tokenuuid together with the
        // fixed string and the device UUID, so the two values agree.
        long uniquecode = System.currentTimeMillis();
        String password = uniquecode + "YOUR_TOKEN_SALT" + JssdkConfig.UUID;
        String tokenuuid = EncryptUtils.encryptMD5ToString(password);
        HashMap<String, File> filesMap = new HashMap<>();
        // A null filelist yields an empty map. Names ending in mp4 or 3gp go under "videofile", so
        // a later video replaces an earlier one. Images use "picfile" at index 0 and "picfile"+i
        // after that. For example, [a.jpg, b.jpg] gives picfile and picfile1, while [v.mp4, b.jpg]
        // gives videofile and picfile1 with no plain picfile.
        for (int i = 0; filelist != null && i < filelist.size(); i++) {
            String fileName = filelist.get(i).getName().toLowerCase();
            if (fileName.endsWith("mp4") || fileName.endsWith("3gp")) {
                filesMap.put("videofile", filelist.get(i));
            } else {
                if (i == 0) {
                    filesMap.put("picfile", filelist.get(i));
                } else {
                    filesMap.put("picfile" + i, filelist.get(i));
                }
            }
        }
        HttpUtils.jpaasUpload(BaseConfig.JMOPEN_APP_ID, "mtwjsc")
                .upForms("udid", JssdkConfig.UUID)
                .upForms("uniquecode", uniquecode)
                .upForms("tokenuuid", tokenuuid)
                .addFiles(filesMap)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // An empty body is reported as a failed cloud save.
                        if (StringUtils.isEmpty(response)) {
                            mCallbackContext.error("图片保存到云端失败！");
                            return;
                        }
                        try {
                            JSONObject dataJson = new JSONObject(response);
                            String msg = dataJson.optString("msg", "图片保存到云端失败！");
                            // optString also turns a numeric code into text, so 200 and "200" both
                            // pass the check below.
                            String errCode = dataJson.optString("code", "0");
                            if (errCode.equals("200")) {
                                String result = dataJson.optString("data", "");
                                // The "data" field is itself a JSON string and is parsed a second
                                // time here.
                                if (!StringUtils.isSpace(result)) {
                                    JSONObject dataObject = new JSONObject(result);
                                    String doUploadRst = dataObject.optString("result", "false");
                                    String picjsonArrayStr = dataObject.optString("picjsonArray", "");
                                    String videojsonStr = dataObject.optString("videojson", "");
                                    //上传成功
                                    if ("true".equals(doUploadRst)) {
                                        // Local files are removed before the page is told, so the
                                        // page receives only the server's paths.
                                        deleteFile();
                                        success(string2jsonarray(picjsonArrayStr), videojsonStr);
                                    } else if ("false".equals(doUploadRst)) {//上传失败
                                        mCallbackContext.error(msg);
                                    }
                                } else {
                                    mCallbackContext.error(msg);
                                }
                            } else {
                                mCallbackContext.error(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCallbackContext.error("图片保存到云端失败！");
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errorInfo) {
                        // Transport failures add the library's error text after the fixed message.
                        mCallbackContext.error("图片保存到云端失败！" + errorInfo);
                    }
                });
    }

    private void chooseVideoAndPic() {
        new JmBottomSheetDialog.Builder(cordova.getCordovaActivity())
                .addItems(new String[]{"拍摄", "拍照", "从相册中获取"})
                .setItemClickListener((dialog, which) -> {
                    // The value of which follows the order of the labels array: record video, take
                    // photo, album.
                    switch (which) {
                        case 0:
                            takeVideo();
                            break;
                        case 1:
                            takingPicture();
                            break;
                        case 2:
                            chooseAlbum();
                            break;
                    }
                }).create().show();
    }

    private void takeVideo() {
        // Video needs only the camera permission. A denial is reported through error(), that is,
        // on the success channel.
        tvDisposable = new RxPermissions(cordova.getCordovaActivity())
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {//拍摄视频
                        intentVideo();
                    } else {
                        error("未开启相机权限");
                    }
                });
    }

    private void chooseAlbum() {
        // The album path requests only the storage write permission.
        caDisposable = new RxPermissions(cordova.getCordovaActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {//从相册选择图片
                        intentSelectImg();
                    } else {
                        error("未开启存储权限");
                    }
                });
    }

    //拍照
    private void takingPicture() {
        // With two permissions, request emits one combined value, true only if both are granted.
        tpDisposable = new RxPermissions(cordova.getCordovaActivity())
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {//拍照
                        intentCamera();
                    } else {
                        error("未开启相机及存储权限");
                    }
                });
    }

    //拍照或从相册选择图片
    private void chooseImage() {
        new JmBottomSheetDialog.Builder(cordova.getCordovaActivity())
                .addItems(new String[]{"拍照", "从相册中获取"}).setItemClickListener((dialog, which) -> {
            switch (which) {
                case 0://拍照
                    takingPicture();
                    break;
                case 1://图片选择器
                    chooseAlbum();
                    break;
            }
        }).create().show();
    }

    /**
     * 视频拍摄
     */
    public void intentVideo() {
        int limitedDuration = 15;//拍摄的最长时间，单位秒
        int limitedSize = 1000;//定义视频的大小，单位 M
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // A quality value of 1 asks the capture app for high quality.
        takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 1000 * 1024 * 1024 + 11 = 1,048,576,011, computed and passed as a long, as the extra
        // is read as a long.
        takeVideoIntent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, limitedSize * 1024L * 1024L + 11L);
        // The duration limit is in seconds.
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, limitedDuration);
        cordova.startActivityForResult(this, takeVideoIntent, 3);
    }

    public void intentSelectImg() {
        Intent intent = new Intent(cordova.getCordovaActivity(), MultiImageSelectorActivity.class);
        //最大图片选择数量
        intent.putExtra("max_select_count", maxNumPic);
        cordova.startActivityForResult(this, intent, REQUEST_IMAGE_SELECT);
    }

    public void intentCamera() {
        try {
            // If creation throws, the existence check below decides whether the camera starts.
            mTmpFile = FileUtils.createTmpFile(cordova.getCordovaActivity());
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (mTmpFile != null && mTmpFile.exists()) {
            // The camera writes into mTmpFile, and onActivityResult reads the photo back from that
            // same file.
            Intent intent = IntentUtils.getCameraIntent(mTmpFile);
            cordova.startActivityForResult(this, intent, REQUEST_CAMERA);
        } else {
            // This path shows the message but never answers the callback.
            ToastUtils.showShort(R.string.mis_error_image_not_exist);
            Toast.makeText(cordova.getCordovaActivity(), R.string.mis_error_image_not_exist, Toast.LENGTH_SHORT).show();
        }
    }

    /****************行为处理*********************************************************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than OK, including a back press, is answered as a cancel.
        if (resultCode == Activity.RESULT_OK) {
            String picfilepath;
            JSONArray jsonArray = null;
            if (requestCode == REQUEST_IMAGE_SELECT) {
                // The picker returns absolute paths under "select_result".
                ArrayList<String> fList = intent.getStringArrayListExtra("select_result");
                filelist = new ArrayList<>();
                jsonArray = new JSONArray();
                for (String result : fList) {
                    try {
                        File f = new File(result);
                        // Each image is decoded with 480 by 800 passed as the target bounds,
                        // before it is re-encoded.
                        Bitmap bitmap = BitmapUtils.getBitmap(result, 480, 800);
                        String timeStamp = AudioTimeUtils.getTimestamp();
                        String name = f.getName();
                        // The suffix is the text after the last dot, for example "png" for
                        // "IMG.png". A name with no dot keeps the whole name, because lastIndexOf
                        // gives -1 and -1 + 1 is 0. The copy is named by timestamp and keeps the
                        // original suffix even though its content becomes JPEG.
                        String suffix = name.substring(name.lastIndexOf(".") + 1);
                        picfilepath = JssdkConfig.JSSDK_UPLOADFOLDER + timeStamp + "." + suffix;
                        // The copy only creates the target file, which is then overwritten with
                        // the compressed JPEG. If copying fails, that image is skipped with no
                        // message.
                        boolean copyFile = FileUtils.copyFile(f.getAbsolutePath(), picfilepath);
                        if (copyFile) {
                            File files = new File(picfilepath);
                            FileOutputStream fileOutputStream = new FileOutputStream(files);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // The same bitmap is encoded twice: once to the file for upload and
                            // once to memory for the Base64 result.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fileOutputStream);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                            fileOutputStream.close();
                            // With filesize 500, a file over 500 KB after the quality-40 pass is
                            // replaced by a quality-30 encoding.
                            if ((FileUtils.getFileLength(files) / 1024) > filesize) {
                                fileOutputStream = new FileOutputStream(files);
                                baos.reset();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fileOutputStream);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                                fileOutputStream.close();
                            }
                            // A file and its Base64 string are added only together, so both lists
                            // hold the same images in the same order.
                            filelist.add(files);
                            byte[] photos = baos.toByteArray();
                            String base64Str = Base64.encodeToString(photos, Base64.DEFAULT);
                            jsonArray.put(base64Str);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // This runs even if every image failed, so the page may get an empty array or the
                // server a request without files.
                if ("0".equals(resType)) {//上传到后台服务
                    upload();
                } else {//回调数据
                    success(jsonArray, "");
                }
            } else if (requestCode == REQUEST_CAMERA) {//拍摄照片
                // A null temp file ends the request with no callback.
                if (mTmpFile != null) {
                    jsonArray = new JSONArray();
                    filelist = new ArrayList<>();
                    try {
                        Bitmap bitmap = BitmapUtils.getBitmap(mTmpFile.getAbsolutePath(), 480, 800);
                        // The captured photo is overwritten in place with its compressed version.
                        FileOutputStream fileOutputStream = new FileOutputStream(mTmpFile);
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fileOutputStream);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, baos);
                        fileOutputStream.close();
                        if ((FileUtils.getFileLength(mTmpFile) / 1024) > filesize) {
                            fileOutputStream = new FileOutputStream(mTmpFile);
                            baos.reset();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fileOutputStream);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                            fileOutputStream.close();
                        }
                        filelist.add(mTmpFile);
                        byte[] photos = baos.toByteArray();
                        String base64Str = Base64.encodeToString(photos, Base64.DEFAULT);
                        jsonArray.put(base64Str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if ("0".equals(resType)) {
                        upload();
                    } else {
                        success(jsonArray, "");
                    }
                }
            } else if (requestCode == 3) {//拍摄视频
                // A recorded video is always uploaded, whatever resType says. A result with no
                // data URI gets no callback.
                filelist = new ArrayList<>();
                Uri uri = intent.getData();
                if (uri != null) {
                    File file = FileUtils.getFileFromUri(cordova.getCordovaActivity(), uri);
                    filelist.add(file);
                    upload();
                }
            }
        } else {
            // A cancel is sent through success with result "cancel", which the page must tell
            // apart from the "true" of real results.
            JSONObject mJSONObject = new JSONObject();
            try {
                mJSONObject.put("result", "cancel");
                mJSONObject.put("message", "用户已取消");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mCallbackContext.success(mJSONObject);
        }
    }


    /** 删除拍摄图片  删除离线压缩 */
    private void deleteFile() {
        // Every file in the upload folder is removed, not only those of the current request.
        File deleteFilePath = new File(JssdkConfig.JSSDK_UPLOADFOLDER);
        File[] files = deleteFilePath.listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        for (File file : files) {
            // Each file is renamed with the current milliseconds added to its name before
            // deletion. A file whose rename fails is left in place.
            File to = new File(file.getAbsolutePath() + System.currentTimeMillis());
            if (file.renameTo(to)) {
                to.delete();
            }
        }
    }

    /**
     * 此处为完成销毁
     */
    @Override
    public void onDestroy() {
        // Disposing stops permission results from reaching a plugin that is being destroyed.
        super.onDestroy();
        if (tpDisposable != null) {
            tpDisposable.dispose();
        }
        if (caDisposable != null) {
            caDisposable.dispose();
        }
        if (tvDisposable != null) {
            tvDisposable.dispose();
        }
    }

}
