/*
 * Returns a device identifier for the getUUID action once the shared device-plugin switch is on,
 * passing the string from PhoneUtils.getUUID straight to the callback.
 */
package com.eldero.android.jssdk.device;

import android.annotation.SuppressLint;

import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.jssdk.JssdkConfig;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

/**
 * 获取设备的唯一编号
 */
public class UUIDPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        //判断设备能力组件是否开启，若未开启，则提示开启
        if (!JssdkConfig.GOT_DEVICE_PLUGIN) {
            ToastUtils.showShort("设备能力组件未被开启");
            // Handled without any reply when the switch is off, so the page's callback is never
            // invoked.
            return true;
        } else {
            if ("getUUID".equals(action)) {
                deviceUUID(callbackContext);
                return true;
            } else {
                // Other actions return false, which Cordova reports as invalid.
                return false;
            }
        }
    }

    /**
     * 获取手机的UUID
     */
    @SuppressLint("HardwareIds")
    private void deviceUUID(CallbackContext callbackContext) {
        String uuid = PhoneUtils.getUUID();
        callbackContext.success(uuid);
    }


}
