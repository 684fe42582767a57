/*
 * Wraps a positive-button listener so that agreeing first records consent in the stored user
 * preferences, then forwards the same click to the wrapped listener.
 */
package app.weex.auth;

import com.eldero.android.complat.SPUtils;
import com.eldero.android.listener.OnPositiveListener;

public final class AgreeAuthPositiveListener implements OnPositiveListener {
    public final OnPositiveListener listener;

    public AgreeAuthPositiveListener(OnPositiveListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(int i, String title) {
        // The consent flag is written before the wrapped listener is called.
        SPUtils.init("user_info")
                .put("agreeUserAuth", Boolean.TRUE);
        listener.onClick(i, title);
    }
}
