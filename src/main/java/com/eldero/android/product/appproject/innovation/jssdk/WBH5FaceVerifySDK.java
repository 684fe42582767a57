package com.eldero.android.product.appproject.innovation.jssdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 腾讯云H5人脸核身：识别核身页面，为其拉起前置摄像头录像，并把录像结果交回网页的文件选择回调。
 */
public class WBH5FaceVerifySDK {

    public static final int VIDEO_REQUEST = 17;
    private static final String FACE_VERIFY_HOST = "kyc.qcloud.com";

    private static WBH5FaceVerifySDK instance;

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            instance = new WBH5FaceVerifySDK();
        }
        return instance;
    }

    private WBH5FaceVerifySDK() {
    }

    public void setmUploadMessage(ValueCallback<Uri> uploadMessage) {
        mUploadMessage = uploadMessage;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> uploadCallbackAboveL) {
        mUploadCallbackAboveL = uploadCallbackAboveL;
    }

    /**
     * 清掉未完成的回调，避免下一次选择沿用上一个页面的回调。
     */
    public void resetReceive() {
        mUploadMessage = null;
        mUploadCallbackAboveL = null;
    }

    /**
     * 页面来源是否为腾讯云核身域名（含子域名）。
     */
    public boolean isTencentH5FaceVerify(String origin) {
        if (origin == null) {
            return false;
        }
        Uri uri = Uri.parse(origin);
        String host = uri.getHost();
        if (host == null) {
            host = origin;
        }
        return host.equals(FACE_VERIFY_HOST) || host.endsWith("." + FACE_VERIFY_HOST);
    }

    /**
     * 文件选择请求是否来自核身页面且要求录像。
     */
    public boolean isTencentH5FaceVerify(WebView webView, WebChromeClient.FileChooserParams fileChooserParams, String acceptType) {
        String type = acceptType;
        if (type == null && fileChooserParams != null && fileChooserParams.getAcceptTypes() != null
                && fileChooserParams.getAcceptTypes().length > 0) {
            type = fileChooserParams.getAcceptTypes()[0];
        }
        if (type == null || !type.contains("video")) {
            return false;
        }
        if (webView == null) {
            return true;
        }
        return isTencentH5FaceVerify(webView.getUrl());
    }

    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        if (acceptType == null || !acceptType.contains("video")) {
            return false;
        }
        mUploadMessage = uploadMsg;
        recordVideo(activity);
        return true;
    }

    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity, WebChromeClient.FileChooserParams fileChooserParams) {
        if (!isTencentH5FaceVerify(webView, fileChooserParams, null)) {
            return false;
        }
        mUploadCallbackAboveL = filePathCallback;
        recordVideo(activity);
        return true;
    }

    private void recordVideo(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // 前置摄像头
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
        intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        activity.startActivityForResult(intent, VIDEO_REQUEST);
    }

    /**
     * 录像结果交给网页；取消时回调空值，网页可以再次发起选择。
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(result == null ? null : new Uri[]{result});
            mUploadCallbackAboveL = null;
            return true;
        }
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
            return true;
        }
        return false;
    }
}
