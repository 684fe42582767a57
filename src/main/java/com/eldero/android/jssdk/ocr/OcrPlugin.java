/*
 * Bridges the JavaScript action "toOcr" to an OcrService found through ARouter. The service
 * receives the current activity, the first argument object and the Cordova callback, so it answers
 * JavaScript itself. The device-plugin switch is checked first, and the service is looked up again
 * on every call.
 */
package com.eldero.android.jssdk.ocr;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.jssdk.JssdkConfig;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OcrPlugin extends CordovaPlugin {

    public OcrService service;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        if (!JssdkConfig.GOT_DEVICE_PLUGIN) {
            ToastUtils.showShort("设备能力组件未被开启");
            return true;
        }

        service = ARouter.getInstance().navigation(OcrService.class);
        if ("toOcr".equals(action) && service != null) {
            JSONObject obj = args.getJSONObject(0);
            service.toOcr(cordova.getCordovaActivity(), obj, callbackContext);
            return true;
        }
        // Returning false makes Cordova report an invalid action, which also happens when no
        // OcrService is registered.
        return false;
    }
}
