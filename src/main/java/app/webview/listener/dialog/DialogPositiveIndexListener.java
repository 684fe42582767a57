/*
 * Turns a positive-button press into a Cordova success whose payload is a JSON string with the
 * button index under buttonIndex.
 */
package app.webview.listener.dialog;

import com.eldero.android.widget.dialog.JmDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogPositiveIndexListener implements JmDialog.Builder.OnPositiveListener {
  public final CallbackContext callback;

  public DialogPositiveIndexListener(CallbackContext callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(int i, String s, String s1) {
    // 回调
    try {
      JSONObject object = new JSONObject();
      // Only the int index is sent, so index 0 becomes {"buttonIndex":0}.
      object.put("buttonIndex", i);
      callback.success(object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
