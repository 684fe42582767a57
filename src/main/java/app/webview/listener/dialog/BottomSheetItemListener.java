/*
 * Reports the chosen bottom-sheet item back to a Cordova call as a JSON string holding its
 * position under buttonIndex.
 */
package app.webview.listener.dialog;

import com.eldero.android.widget.dialog.JmBottomSheetDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

public final class BottomSheetItemListener implements JmBottomSheetDialog.Builder.OnItemClickListener {
  public final CallbackContext callback;

  public BottomSheetItemListener(CallbackContext callback) {
    this.callback = callback;
  }

  @Override
  public final void onItemClick(String content, int position) {
    // 回调
    try {
      JSONObject object = new JSONObject();
      // For the third item, position 2 yields {"buttonIndex":2}; the item's text is not sent.
      object.put("buttonIndex", position);
      callback.success(object.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
