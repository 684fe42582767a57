/*
 * Completes a Cordova call when a JmDialog positive button is pressed, passing back only the
 * button index as JSON text.
 */
package app.webview.listener.dialog;

import com.eldero.android.widget.dialog.JmDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogPositiveListener implements JmDialog.Builder.OnPositiveListener {
  public final CallbackContext callback;

  public DialogPositiveListener(CallbackContext callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(int i, String s, String s1) {
    // 回调
    try {
      JSONObject object = new JSONObject();
      // success receives the string form of the object, such as {"buttonIndex":1} for index 1, not
      // the JSONObject itself.
      object.put("buttonIndex", i);
      callback.success(object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
