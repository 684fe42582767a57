/*
 * Returns a negative-button press to a Cordova call as JSON with the button index and the dialog's
 * text as value.
 */
package app.webview.listener.dialog;

import com.eldero.android.widget.dialog.JmDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogNegativeValueListener implements JmDialog.Builder.OnNegativeListener {
  public final CallbackContext callback;

  public DialogNegativeValueListener(CallbackContext callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(int i, String s, String text) {
    // 回调
    try {
      JSONObject object = new JSONObject();
      object.put("buttonIndex", i);
      // org.json's put removes a key given null, so a null text leaves only buttonIndex; index 0
      // with "abc" sends buttonIndex 0 and value "abc".
      object.put("value", text);
      callback.success(object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
