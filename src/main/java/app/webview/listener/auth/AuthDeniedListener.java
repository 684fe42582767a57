/*
 * Answers a Cordova call with an error when the user presses the negative button of the
 * authorization dialog, ignoring the button's index and text.
 */
package app.webview.listener.auth;

import com.eldero.android.listener.OnNegativeListener;

import org.apache.cordova.CallbackContext;

public final class AuthDeniedListener implements OnNegativeListener {
  public final CallbackContext callback;

  public AuthDeniedListener(CallbackContext callback) {
    this.callback = callback;
  }

  @Override
  public final void onClick(int i, String s) {
    // 用户拒绝授权
    callback.error("用户拒绝授权");
  }
}
