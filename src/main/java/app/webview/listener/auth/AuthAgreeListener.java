/*
 * Wraps a positive-button listener: it first stores the user's agreement to app authorization as
 * agreeAppAuth in the user_info preferences, then passes the click on with the same arguments.
 */
package app.webview.listener.auth;

import com.eldero.android.complat.SPUtils;
import com.eldero.android.listener.OnPositiveListener;

public final class AuthAgreeListener implements OnPositiveListener {
  public final OnPositiveListener listener;

  public AuthAgreeListener(OnPositiveListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onClick(int i, String s) {
    SPUtils.init("user_info").put("agreeAppAuth", Boolean.TRUE);
    listener.onClick(i, s);
  }
}
