/*
 * Bridges a Cordova JavaScript call to native file picking, capture and upload. execute stores the
 * callback, and chooseFile then runs on the UI thread: it builds one retriever for the requested
 * chooseType, asks for storage permission and starts that retriever. Activity results are
 * forwarded to the same retriever. The retriever reports back through chooseFileInterface, which
 * checks sizes against maxSize and then either uploads the files or returns them as Base64, with a
 * loading dialog shown meanwhile. Upload settings are kept in fields between chooseFile and the
 * asynchronous callback, so a new call overwrites those of any call still pending.
 */
package com.eldero.android.product.appproject.innovation.jssdk.file;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.FileUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.product.appproject.innovation.jssdk.file.retriever.BaseFileRetriever;
import com.eldero.android.product.appproject.innovation.jssdk.file.retriever.ChooseFileRetriever;
import com.eldero.android.product.appproject.innovation.jssdk.file.retriever.ChooseImageFileRetriever;
import com.eldero.android.product.appproject.innovation.jssdk.file.retriever.TakingPicturesFileRetriever;
import com.eldero.android.product.appproject.innovation.jssdk.file.retriever.TakingRecordingFileRetriever;
import com.eldero.android.product.appproject.innovation.jssdk.file.retriever.TakingVideoFileRetriever;
import com.eldero.android.product.appproject.innovation.jssdk.file.util.ChooseFileInterface;
import com.eldero.android.product.appproject.innovation.jssdk.file.util.Utils;
import com.eldero.android.widget.dialog.JmTipDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseFilePlugin extends CordovaPlugin {

    /**
     * Replaced on every execute, so success or error always goes to the most recent JavaScript
     * call.
     */
    public CallbackContext mCallbackContext;
    private Activity activity;
    private Disposable mDisposable;
    //处理文件时显示的loading
    private JmTipDialog mTipDialog;
    /**
     * At most one retriever lives at a time. chooseFile destroys the old one before creating the
     * next, and onActivityResult and onDestroy forward to whichever is current.
     */
    private BaseFileRetriever fileRetriever;



    /**
     * Upload settings copied from the latest chooseFile arguments and read later by
     * chooseFileInterface, once the retriever has produced files.
     */
    private String url;
    private String fileKey;
    private JSONObject params;
    private JSONObject header;
    private int transmissionType;
    private int maxSize;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // When the media plugin is switched off, the call is answered only with a toast. Returning
        // true still tells Cordova the action was handled, and the callback is never invoked.
        boolean canUse = JssdkConfig.GOT_MEDIA_PLUGIN;
        if (!canUse) {
            ToastUtils.showShort("媒体资源组件未被开启");
            return true;
        }

        mCallbackContext = callbackContext;
        activity = cordova.getCordovaActivity();

        if (action.equals("chooseFileUpload")) {
            try {
                // chooseFile works with dialogs and permission requests, so it is posted to the UI
                // thread; execute returns before it runs.
                activity.runOnUiThread(() -> chooseFile(args));
            } catch (Exception e) {
                mCallbackContext.error(e.getMessage());
            }
            return true;
        }
        // Returning false makes Cordova treat any other action name as unsupported.
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results for screens started on the retriever's behalf arrive at the plugin, so
        // they are passed on here. The field is null before the first chooseFile.
        if(fileRetriever != null){
            fileRetriever.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Hides the dialog, disposes any pending permission subscription and tears down the
        // retriever so none outlives the plugin.
        dismissLoading();
        mTipDialog = null;
        if(mDisposable != null){
            mDisposable.dispose();
            mDisposable = null;
        }
        if(fileRetriever != null){
            fileRetriever.onDestroy();
            fileRetriever = null;
        }
        super.onDestroy();
    }

    private void chooseFile(JSONArray args) {
        // A missing or non-object first argument becomes an empty options object, which then falls
        // through to the unsupported-type error.
        JSONObject jsonObject = args.optJSONObject(0);
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String chooseType = jsonObject.optString("chooseType");
        // This type only stops a recording already started by startRecordingUpload and keeps that
        // retriever, so its result still flows through the existing chooseFileInterface. Nothing
        // is sent to the callback here.
        if("stopAndTakingRecordingUpload".equals(chooseType)){
            if(fileRetriever instanceof TakingRecordingFileRetriever){
                ((TakingRecordingFileRetriever) fileRetriever).stopAndTakingRecording();
            }
            return;
        }
        url = jsonObject.optString("url");
        fileKey = jsonObject.optString("fileKey");
        params = jsonObject.optJSONObject("params");
        header = jsonObject.optJSONObject("header");
        // optInt yields 0 for absent keys. transmissionType therefore defaults to upload, and
        // maxSize defaults to 0, so any file whose length is above 0 exceeds the limit.
        transmissionType = jsonObject.optInt("transmissionType");
        maxSize = jsonObject.optInt("maxSize");
        int maxSelectNum = jsonObject.optInt("maxSelectNum");
        int minTime = jsonObject.optInt("minTime");
        int maxTime = jsonObject.optInt("maxTime");

        // Tearing down the previous retriever first keeps its pending work or activity results
        // from reaching the new request.
        if (fileRetriever != null) {
            fileRetriever.onDestroy();
            fileRetriever = null;
        }
        switch (chooseType) {
            case "chooseImageUpload":
                fileRetriever = new ChooseImageFileRetriever(activity,this,maxSelectNum);
                break;
            case "chooseFileUpload":
                fileRetriever = new ChooseFileRetriever(activity,this);
                break;
            case "startRecordingUpload":
                fileRetriever =  new TakingRecordingFileRetriever(activity,maxTime);
                break;
            case "takingPicturesUpload":
                fileRetriever =  new TakingPicturesFileRetriever(activity,this);
                break;
            case "takingVideoUpload":
                fileRetriever =  new TakingVideoFileRetriever(activity,this,minTime,maxTime);
                break;
            default:
                mCallbackContext.error("不支持的选取方式");
                return;
        }
        // The retriever starts only after WRITE_EXTERNAL_STORAGE is granted; a denial is reported
        // as an error to the JavaScript caller.
        mDisposable = new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                fileRetriever.retrieveFile(chooseFileInterface);
            } else {
                mCallbackContext.error("无权限");
            }
        });
    }

    /**
     * One shared result handler for every retriever; it reads the upload fields set by the latest
     * chooseFile call.
     */
    private final ChooseFileInterface chooseFileInterface = new ChooseFileInterface() {
        @Override
        public void success(List<? extends File> fileList) {
            showLoading();
            boolean exceedMax = false;
            for (int i = 0; i < fileList.size(); i++) {
                // maxSize is in megabytes; for example, maxSize 5 gives 5 * 1024 * 1024 = 5242880
                // bytes. The trailing L makes the last multiplication long. The first file over
                // the limit rejects the whole batch.
                if(FileUtils.getFileLength(fileList.get(i)) > maxSize * 1024 * 1024L){
                    exceedMax = true;
                    break;
                }
            }
            if(exceedMax){
                mCallbackContext.error("存在有超出最大值的文件");
                dismissLoading();
                return;
            }
            // 0 uploads all files in one request to url with header, params and fileKey, and
            // returns the server text. 1 returns a single Base64 string built from the files.
            // Every branch dismisses the loading dialog once the callback is answered.
            switch (transmissionType) {
                case 0:
                    Utils.INSTANCE.uploadFile(url,header,params,fileKey,fileList,new RequestCallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            mCallbackContext.success(result);
                            dismissLoading();
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {
                            mCallbackContext.error(errMsg);
                            dismissLoading();
                        }
                    });
                    break;
                case 1:
                    String base64 = Utils.INSTANCE.successBase64(fileList);
                    mCallbackContext.success(base64);
                    dismissLoading();
                    break;
                default:
                    mCallbackContext.error("不支持的传输方式");
                    dismissLoading();
                    break;
            }

        }

        // Retriever failures go straight to the JavaScript error callback with the retriever's own
        // message.
        @Override
        public void fail(String errMsg) {
            mCallbackContext.error(errMsg);
            dismissLoading();
        }
    };

    /**
     * Does nothing when no dialog has been created yet or when it is already hidden.
     */
    private void dismissLoading() {
        if (mTipDialog != null) {
            if (mTipDialog.isShowing()) {
                mTipDialog.dismiss();
            }

        }
    }
    private void showLoading() {
        // The dialog is created on first use and reused afterwards. Posting to the UI thread lets
        // callbacks that arrive on other threads show it.
        activity.runOnUiThread(() -> {
            if (mTipDialog != null) {
                mTipDialog.show();
            } else {
                mTipDialog =
                        new JmTipDialog.Builder(cordova.getCordovaActivity()).setIconType(1)
                                .setTipWord("请稍后")
                                .create();
            }
            mTipDialog.show();
        });
    }
}
