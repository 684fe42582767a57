/*
 * Forwards the authWithFace action to a face authentication service looked up through ARouter,
 * passing the activity, the first argument as a JSON object and the callback, which the service is
 * left to answer.
 */
package com.eldero.android.jssdk.humanface;

import com.alibaba.android.arouter.launcher.ARouter;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.jssdk.JssdkConfig;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 生物识别认证
 */
public class HumanFacePlugin extends CordovaPlugin {

    public HumanFaceService service;


    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        //判断设备能力组件是否开启，若未开启，则提示开启
        if (!JssdkConfig.GOT_DEVICE_PLUGIN) {
            ToastUtils.showShort("设备能力组件未被开启");
            return true;
        } else {
            // The service is looked up again on each call; if none is registered, the action falls
            // through to false, which Cordova reports as invalid.
            service = ARouter.getInstance().navigation(HumanFaceService.class);
            //生物识别
            if ("authWithFace".equals(action) && service != null) {
                // Throws JSONException if the first argument is missing or is not a JSON object.
                JSONObject jsonObject = args.getJSONObject(0);
                service.authWithFace(cordova.getCordovaActivity(), jsonObject, callbackContext);
                return true;
            }
            return false;
        }
    }
}
