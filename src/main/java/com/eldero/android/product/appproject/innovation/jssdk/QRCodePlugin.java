/*
 * Scans a QR code for JavaScript callers. execute stores the callback, subscribes to the
 * "qrcode_result" event-bus topic, and for getQRCode asks for camera and storage permission on the
 * UI thread. Once permission is granted the scanner starts and this plugin is set to receive the
 * activity result, which onActivityResult turns into a decoded string or a cancel error.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.jssdk.QRCodeResultConsumer;

import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 二维码等 JsSdk 组件
 */
public class QRCodePlugin extends CordovaPlugin {

    /**
     * Overwritten on each execute call; onActivityResult and error() reply through it.
     */
    public CallbackContext mCallbackContext;
    /**
     * Holds the current event-bus subscription; it is disposed before each new one and again in
     * onDestroy.
     */
    private Disposable mDisposable;

    private static String QRCODE = "QRCODE";

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // When the device component is switched off, only a toast is shown and the call is
        // reported as handled without any reply.
        if (!JssdkConfig.GOT_DEVICE_PLUGIN) {
            ToastUtils.showShort("设备能力组件未被开启");
            return true;
        }

        this.mCallbackContext = callbackContext;
        if (mDisposable != null) mDisposable.dispose();
        // Disposing first leaves one live subscription, so a result posted on the topic is handled
        // once by this plugin.
        mDisposable = RxBus.getInstace().toObservable("qrcode_result").subscribe(new QRCodeResultConsumer(this));
        if ("getQRCode".equals(action)) {
            // The permission request needs the activity, so it runs on the UI thread.
            cordova.getCordovaActivity().runOnUiThread(QRCodePlugin.this::getQRCode);
            return true;
        }
        // Unknown actions return false, but the subscription above has already been replaced.
        return false;
    }

    private void getQRCode() {
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // CODE_ALL_PASS starts the scanner and CODE_INTENT_SETTING returns silently. Any other
        // code reports the denial through success() and closes the activity.
        PermissionUtils.requestPermissionByFragmentActivityOrFragment(cordova.getCordovaActivity(), permissions, "访问相册、拉起摄像头功能", true, result -> {
            if (result == PermissionUtils.CODE_ALL_PASS){
                intentQRCode();
            } else if (result != PermissionUtils.CODE_INTENT_SETTING){
                error("您已拒绝权限，无法使用二维码组件");
                cordova.getCordovaActivity().finish();
            }
        });
    }

    private void intentQRCode() {
        // The scanner is started by the activity itself, so this plugin asks Cordova for its result.
        if (ScanUtil.startScan(cordova.getCordovaActivity(), 1, new HmsScanAnalyzerOptions.Creator().create()) == ScanUtil.SUCCESS) {
            // The callback is registered only when the scanner actually starts.
            cordova.setActivityResultCallback(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A result other than RESULT_OK, or one without an HmsScan extra, is reported as cancelled.
        if (resultCode == Activity.RESULT_OK) {
            // Assumes that a RESULT_OK result comes with a non-null Intent.
            HmsScan obj = intent.getParcelableExtra(ScanUtil.RESULT);
            if (obj == null) {
                mCallbackContext.error("已取消");
                return;
            }
            // 返回解码结果
            String result = obj.originalValue;
            // A scan with an empty decoded value is reported as cancelled too.
            if (TextUtils.isEmpty(result)) {
                mCallbackContext.error("已取消");
                return;
            }
            mCallbackContext.success(result);
        } else {
            mCallbackContext.error("已取消");
        }
    }

    /**
     * Wraps the message as {"result": message} and passes it to the stored callback through
     * success().
     */
    private void error(String result) {
        try {
            JSONObject object = new JSONObject();
            object.put("result",result);
            mCallbackContext.success(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the subscription stops event-bus results from reaching this plugin after it is
        // destroyed.
        if (mDisposable != null){
            mDisposable.dispose();
        }
    }
}
