/*
 * Returns a positive-button press to a Cordova call as JSON holding the button index and the
 * dialog's third argument as value.
 */
package app.webview.listener.dialog;

import com.eldero.android.widget.dialog.JmDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogPositiveValueCallback implements JmDialog.Builder.OnPositiveListener {
  public final CallbackContext callbackContext;

  public DialogPositiveValueCallback(CallbackContext callbackContext) {
    this.callbackContext = callbackContext;
  }

  @Override
  public final void onClick(int i, String s, String value) {
    // 回调
    try {
      JSONObject object = new JSONObject();
      object.put("buttonIndex", i);
      // Given null, put drops the value key, so only buttonIndex reaches the caller.
      object.put("value", value);
      callbackContext.success(object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
