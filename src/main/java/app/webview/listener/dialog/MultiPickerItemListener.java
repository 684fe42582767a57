package app.webview.listener.dialog;

import com.eldero.android.widget.dialog.JmMultiPickerDialog;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public final class MultiPickerItemListener implements JmMultiPickerDialog.Builder.OnItemClickListener {
  public final CallbackContext callback;

  public MultiPickerItemListener(CallbackContext callback) {
    this.callback = callback;
  }

  /**
   * Wraps the picker result in a JSONArray and passes it to the Cordova success callback.
   */
  @Override
  public final void onItemClick(com.alibaba.fastjson.JSONArray result) {
    // 回调
    callback.success(new JSONArray(result));
  }
}
