/*
 * Answers a Cordova call with the index of the pressed positive dialog button, serialized as a
 * JSON object string; the two string arguments are dropped.
 */
package app.webview.listener.dialog;

import com.eldero.android.widget.dialog.JmDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class DialogPositiveIndexCallback implements JmDialog.Builder.OnPositiveListener {
  public final CallbackContext callbackContext;

  public DialogPositiveIndexCallback(CallbackContext callbackContext) {
    this.callbackContext = callbackContext;
  }

  @Override
  public final void onClick(int i, String s, String s1) {
    // 回调
    try {
      JSONObject object = new JSONObject();
      // Index 1 is sent to the caller as {"buttonIndex":1}.
      object.put("buttonIndex", i);
      callbackContext.success(object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
