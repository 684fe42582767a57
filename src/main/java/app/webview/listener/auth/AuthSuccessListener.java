/*
 * Completes a Cordova call with a success result carrying the message given at construction when
 * the positive button is pressed; the button's index and text are ignored.
 */
package app.webview.listener.auth;

import com.eldero.android.listener.OnPositiveListener;

import org.apache.cordova.CallbackContext;

public final class AuthSuccessListener implements OnPositiveListener {
  public final CallbackContext callback;
  public final String message;

  public AuthSuccessListener(CallbackContext callback, String message) {
    this.callback = callback;
    this.message = message;
  }

  @Override
  public final void onClick(int i, String s) {
    // 回调
    callback.success(message);
  }
}
