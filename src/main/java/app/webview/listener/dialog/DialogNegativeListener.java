/*
 * Sends the index of a pressed negative dialog button to a Cordova call as JSON, leaving out the
 * button's two string arguments.
 */
package app.webview.listener.dialog;

import com.eldero.android.widget.dialog.JmDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogNegativeListener implements JmDialog.Builder.OnNegativeListener {
  public final CallbackContext callback;

  public DialogNegativeListener(CallbackContext callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(int i, String s, String s1) {
    // 回调
    try {
      JSONObject object = new JSONObject();
      // Index 1 is sent to the caller as {"buttonIndex":1}.
      object.put("buttonIndex", i);
      callback.success(object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
