/*
 * Lets JavaScript open a QR scanner. "getQRCode" moves to the UI thread, asks for camera
 * permission through RxPermissions, then starts CaptureActivity for a result. Only the callback
 * saved in execute is answered later: onActivityResult sends it the scanned text, and error sends
 * it the denial message. A second call before the first finishes therefore takes over the reply.
 * The permission subscription is disposed in onDestroy.
 */
package com.eldero.android.jssdk.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.widget.qrcode.activity.CaptureActivity;

import io.reactivex.disposables.Disposable;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QRCodePlugin extends CordovaPlugin {

    public CallbackContext mCallbackContext;
    private Disposable mDisposable;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        if (!JssdkConfig.GOT_DEVICE_PLUGIN) {
            ToastUtils.showShort("设备能力组件未被开启");
            return true;
        }

        // This is overwritten on every call, including unknown actions, so only the latest caller
        // receives the scan result.
        mCallbackContext = callbackContext;
        if ("getQRCode".equals(action)) {
            cordova.getCordovaActivity().runOnUiThread(this::getQRCode);
            return true;
        }
        return false;
    }

    /**
     * 扫一扫
     */
    private void getQRCode() {
        mDisposable = new RxPermissions(cordova.getCordovaActivity())
            .request(Manifest.permission.CAMERA)
            .subscribe(aBoolean -> {
                if (aBoolean) {
                    intentQRCode();
                } else {
                    // Denial is sent through success as a {"result": message} object, so
                    // JavaScript must inspect the payload to tell it from a scan.
                    error("未开启相机权限");
                }
            });
    }

    private void intentQRCode() {
        cordova.startActivityForResult(this, new Intent(cordova.getCordovaActivity(), CaptureActivity.class), 1);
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
        // Only RESULT_OK answers. The text is read from the SCAN_RESULT extra and sent as a plain
        // string.
        if (resultCode == Activity.RESULT_OK) {
            mCallbackContext.success(intent.getStringExtra("SCAN_RESULT"));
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
