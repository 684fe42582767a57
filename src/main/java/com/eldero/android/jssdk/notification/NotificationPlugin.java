/*
 * Exposes native dialogs to the web page as a Cordova plugin: alert, confirm, prompt, action
 * sheet, a loading preloader, toast and a multi-column picker. Most actions hand their work to the
 * UI thread and report the action as handled at once. For the dialogs, the reply is sent later by
 * a listener class that holds the callback context. One preloader dialog lives in mTipDialog and
 * is shared by showPreloader and hidePreloader. Arguments are positional entries of the JSONArray
 * read with opt methods, so a missing string becomes "" and a missing array becomes null.
 */
package com.eldero.android.jssdk.notification;

import app.webview.listener.dialog.BottomSheetItemListener;
import app.webview.listener.dialog.DialogNegativeListener;
import app.webview.listener.dialog.DialogNegativeValueListener;
import app.webview.listener.dialog.DialogPositiveIndexCallback;
import app.webview.listener.dialog.DialogPositiveIndexListener;
import app.webview.listener.dialog.DialogPositiveListener;
import app.webview.listener.dialog.DialogPositiveValueCallback;
import app.webview.listener.dialog.DialogPositiveValueListener;
import app.webview.listener.dialog.MultiPickerItemListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.widget.dialog.JmBottomSheetDialog;
import com.eldero.android.widget.dialog.JmDialog;
import com.eldero.android.widget.dialog.JmMultiPickerDialog;
import com.eldero.android.widget.dialog.JmTipDialog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class NotificationPlugin extends CordovaPlugin {

    /**
     * Holds the single preloader on screen. showPreloader replaces it each time and hidePreloader
     * dismisses it.
     */
    private JmTipDialog mTipDialog;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        // With the flag off, a toast is shown and the action counts as handled, but no callback is
        // sent.
        if (!JssdkConfig.GOT_NOTIFICATION_PLUGIN) {
            ToastUtils.showShort("页面控件组件未被开启");
            return true;
        }
        if("alert".equals(action)) {
            // Cordova calls execute off the main thread, while Android dialogs must be built on
            // the UI thread, so the work is posted there.
            cordova.getCordovaActivity().runOnUiThread(() -> alert(args, callbackContext));
            return true;
        } else if("confirm".equals(action)) {
            cordova.getCordovaActivity().runOnUiThread(() -> confirm(args, callbackContext));
            return true;
        } else if("prompt".equals(action)) {
            cordova.getCordovaActivity().runOnUiThread(() -> prompt(args, callbackContext));
            return true;
        } else if("actionSheet".equals(action)) {
            cordova.getCordovaActivity().runOnUiThread(() -> actionSheet(args, callbackContext));
            return true;
        } else if("showPreloader".equals(action)) {
            cordova.getCordovaActivity().runOnUiThread(() -> showPreloader(args, callbackContext));
            return true;
        } else if("hidePreloader".equals(action)) {
            // When no preloader has ever been shown, nothing is dismissed and the call gets no
            // reply.
            if (mTipDialog != null) {
                mTipDialog.dismiss();
                callbackContext.success("success");
            }
            return true;
        } else if("toast".equals(action)) {
            // Shows args[0], or an empty toast when it is missing, and succeeds at once.
            ToastUtils.showShort(args.optString(0));
            callbackContext.success("success");
            return true;
        } else if("showMultiPicker".equals(action)) {
            cordova.getCordovaActivity().runOnUiThread(() -> showMultiPicker(args, callbackContext));
            return true;
        }
        return false;
    }

    private void alert(JSONArray args, CallbackContext callbackContext) {
        // Arguments in order: title, message and the single button label.
        String title = args.optString(0);
        String message = args.optString(1);
        String okButton = args.optString(2);
        new JmDialog.Builder(this.cordova.getCordovaActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, new DialogPositiveIndexCallback(callbackContext)).create().show();
    }

    private void confirm(JSONArray args, CallbackContext callbackContext) {
        String title = args.optString(0);
        String message = args.optString(1);
        JSONArray jsonArray = args.optJSONArray(2);
        String[] buttonLabels = null;
        // Labels come from args[2]. When that entry is absent or an empty array, buttonLabels
        // stays null.
        if (jsonArray != null && jsonArray.length() > 0) {
            buttonLabels = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                buttonLabels[i] = jsonArray.optString(i);
            }
        }
        // The first label becomes the negative button and the second the positive one; further
        // labels are ignored. For example, ["Cancel","OK","Later"] gives Cancel as negative and OK
        // as positive, and "Later" is dropped.
        if (buttonLabels != null && buttonLabels.length >= 2) {
            new JmDialog.Builder(this.cordova.getCordovaActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setNegativeButton(buttonLabels[0], new DialogNegativeListener(callbackContext)).setPositiveButton(buttonLabels[1], new DialogPositiveListener(callbackContext)).create().show();
        } else if (buttonLabels != null && buttonLabels.length == 1) {
            new JmDialog.Builder(this.cordova.getCordovaActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(buttonLabels[0], new DialogPositiveIndexListener(callbackContext)).create().show();
        }
    }

    private void prompt(JSONArray args, CallbackContext callbackContext) {
        String title = args.optString(0);
        String message = args.optString(1);
        JSONArray jsonArray = args.optJSONArray(2);
        String[] buttonLabels = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            buttonLabels = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                buttonLabels[i] = jsonArray.optString(i);
            }
        }
        // Follows the same label rules as confirm, but adds a text field and uses the value
        // listener classes for both buttons.
        if (buttonLabels != null && buttonLabels.length >= 2) {
            new JmDialog.Builder(this.cordova.getCordovaActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setEditText()
                    .setNegativeButton(buttonLabels[0], new DialogNegativeValueListener(callbackContext)).setPositiveButton(buttonLabels[1], new DialogPositiveValueCallback(callbackContext)).create().show();
        } else if (buttonLabels != null && buttonLabels.length == 1) {
            new JmDialog.Builder(this.cordova.getCordovaActivity())
                    .setTitle(title)
                    .setMessage(message)
                    .setEditText()
                    .setPositiveButton(buttonLabels[0], new DialogPositiveValueListener(callbackContext)).create().show();
        }
    }

    private void actionSheet(JSONArray args, CallbackContext callbackContext) {
        String title = args.optString(0);
        args.optString(1);
        JSONArray jsonArray = args.optJSONArray(2);
        String[] buttonLabels = null;
        if (jsonArray != null && jsonArray.length() > 0) {
            buttonLabels = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                buttonLabels[i] = jsonArray.optString(i);
            }
        }
        // Item taps are reported through BottomSheetItemListener, which holds the callback
        // context.
        new JmBottomSheetDialog.Builder(this.cordova.getCordovaActivity())
                .setTitle(title)
                .addItems(buttonLabels)
                .setItemClickListener(new BottomSheetItemListener(callbackContext))
                .create()
                .show();
    }

    private void showPreloader(JSONArray args, CallbackContext callbackContext) {
        String message = args.optString(0);
        // The old preloader is dismissed before the field is replaced, so its reference is not
        // lost while it is still showing.
        if (mTipDialog != null) {
            mTipDialog.dismiss();
        }
        mTipDialog = new JmTipDialog.Builder(this.cordova.getCordovaActivity()).setIconType(1).setTipWord(message).create();
        mTipDialog.show();
        // Success is reported as soon as the preloader appears, not when it is dismissed.
        callbackContext.success("success");
    }

    private void showMultiPicker(JSONArray args, CallbackContext callbackContext) {
        String data = args.optString(0);
        // args[0] must be a JSON object string, parsed with fastjson. When parsing yields null,
        // the method returns without a dialog or a callback.
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject == null) {
            return;
        }
        // fastjson's getIntValue gives 0 when "numbersOfComponents" is absent, and the "data"
        // array goes to the picker as it is.
        int length = jsonObject.getIntValue("numbersOfComponents");
        com.alibaba.fastjson.JSONArray star = jsonObject.getJSONArray("data");
        new JmMultiPickerDialog.Builder(this.cordova.getCordovaActivity())
                .setComponents(length)
                .setArray(star)
                .setItemClickListener(new MultiPickerItemListener(callbackContext)).create().show();
    }

}
