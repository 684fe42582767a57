/*
 * Shows a bottom-sheet list of the options passed from JavaScript and reports the chosen item, or
 * a cancel, through the Cordova callback.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import app.jssdk.CancelJsonCallback;
import app.jssdk.ItemClickJsonCallback;

import com.eldero.android.widget.dialog.JmBottomSheetDialog;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 底部选项弹窗 JsSdk 组件
 */
public class MediaAlertPlugin extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {

        if ("showMediaAlert".equals(action)) {
            // The dialog is built and shown on the UI thread because it needs the activity.
            cordova.getCordovaActivity().runOnUiThread(() -> showMediaAlert(args, callbackContext));

        } else {
            // Any other action name is reported to Cordova as not handled.
            return false;
        }
        return true;
    }

    private void showMediaAlert(JSONArray args, CallbackContext callbackContext) {
        // The first argument must be a JSON array; if it is missing or not an array, the caller
        // gets an error and no dialog opens.
        JSONArray items = args.optJSONArray(0);
        if (items == null) {
            callbackContext.error("没有可选项");
            return;
        }

        String[] strings = new String[items.length()];

        for (int i = 0; i < strings.length; i++) {
            // optString turns each entry into text, so 5 becomes "5", and a JSON null becomes an
            // empty label.
            strings[i] = items.optString(i);
        }

        // One object is shared by the item-click and cancel callbacks, so both fill in the same
        // reply.
        JSONObject jsonObject = new JSONObject();


        JmBottomSheetDialog dialog = new JmBottomSheetDialog.Builder(cordova.getCordovaActivity())
                .addItems(strings)
                .setItemClickListener(new ItemClickJsonCallback(jsonObject, strings, callbackContext))
                .create();

        // The cancel listener covers the dialog being dismissed without an item being picked.
        dialog.setOnCancelListener(new CancelJsonCallback(jsonObject, callbackContext));

        dialog.show();
    }
}
