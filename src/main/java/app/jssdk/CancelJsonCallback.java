/*
 * Answers a cancelled dialog through the Cordova callback by filling the shared result JSON with a
 * cancel index and title and sending it as a success.
 */
package app.jssdk;

import android.content.DialogInterface;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;

public final class CancelJsonCallback implements DialogInterface.OnCancelListener {
    public final JSONObject json;
    public final CallbackContext callback;

    public CancelJsonCallback(JSONObject json, CallbackContext callback) {
        this.json = json;
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        JSONObject json = this.json;
        try {
            // Index -1 marks a cancel and cannot clash with the 0-based item indices that item
            // clicks report.
            json.put("index", -1);
            json.put("title", "取消");
        } catch (Exception ignored) {
        }
        // Cancel is still reported as success, even if a put failed.
        this.callback.success(json);
    }
}
