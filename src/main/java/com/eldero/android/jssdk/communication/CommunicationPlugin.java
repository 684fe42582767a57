/*
 * Exposes three contact actions to the web layer, each taking one string argument and handing it
 * to a system intent for dialing, texting or mailing. execute first checks the shared
 * device-plugin switch, then dispatches by action name to a private helper that starts the
 * matching activity.
 */
package com.eldero.android.jssdk.communication;

import android.widget.Toast;

import com.eldero.android.complat.IntentUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.jssdk.JssdkConfig;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 描述：联系方式：发电子邮件、拨打电话、发短信
 */
public class CommunicationPlugin extends CordovaPlugin {

    /**
     * 拨打电话
     */
    private void oncallPhone(String arg) {
        // No exception is caught here, unlike onsendEmail, so a failure to start the activity
        // propagates out of execute.
        cordova.getCordovaActivity().startActivity(IntentUtils.getDialIntent(arg));
    }

    /**
     * 使用系统默认软件发短信
     */
    private void onsendMessage(String arg) {
        cordova.getCordovaActivity().startActivity(IntentUtils.getSendSmsIntent(arg));
    }

    /**
     * 使用系统默认软件发邮件
     */
    private void onsendEmail(String arg) {
        try {
            // If no app can handle the mail intent, startActivity throws and the catch below shows
            // a short toast instead of failing the call.
            cordova.getCordovaActivity().startActivity(IntentUtils.getSendMailIntent(arg));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(cordova.getCordovaActivity(), "尚未找到邮件应用！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        //判断设备能力组件是否开启，若未开启，则提示开启
        if (!JssdkConfig.GOT_DEVICE_PLUGIN) {
            ToastUtils.showShort("设备能力组件未被开启");
            // Returning true marks the action as handled, so Cordova does not report it as
            // unknown, yet nothing is sent to the page's callback.
            return true;
        } else {
            if ("callPhone".equals(action)) {
                // getString(0) throws JSONException when the argument array is empty, and execute
                // passes it on to Cordova.
                oncallPhone(args.getString(0));
                return true;
            } else if ("sendMessage".equals(action)) {
                onsendMessage(args.getString(0));
                return true;
            } else if ("sendEmail".equals(action)) {
                onsendEmail(args.getString(0));
                return true;
            } else {
                // Unknown actions return false, which Cordova reports to the page as an invalid
                // action.
                return false;
            }
        }
    }
}
