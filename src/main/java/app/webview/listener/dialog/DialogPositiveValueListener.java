/*
 * Sends a positive-button press with its value string to a Cordova call, packing the index and
 * value into one JSON object string.
 */
package app.webview.listener.dialog;

import com.eldero.android.widget.dialog.JmDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogPositiveValueListener implements JmDialog.Builder.OnPositiveListener {
  public final CallbackContext callback;

  public DialogPositiveValueListener(CallbackContext callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(int i, String s, String value) {
    // 回调
    try {
      JSONObject object = new JSONObject();
      object.put("buttonIndex", i);
      // Index 1 with value "ok" sends buttonIndex 1 and value "ok"; the middle string argument is
      // not sent.
      object.put("value", value);
      callback.success(object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
