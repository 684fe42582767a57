/*
 * Records that the user agreed to app authorization by setting agreeAppAuth in user_info, then
 * hands the click on unchanged to the delegate.
 */
package app.jssdk;

import com.eldero.android.complat.SPUtils;
import com.eldero.android.listener.OnPositiveListener;

public final class AgreeAppAuthListener implements OnPositiveListener {
    public final OnPositiveListener delegate;

    public AgreeAppAuthListener(OnPositiveListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(int which, String data) {
        OnPositiveListener listener = this.delegate;
        // The write comes first, so the delegate runs with the flag already true.
        SPUtils.init("user_info").put("agreeAppAuth", Boolean.TRUE);
        listener.onClick(which, data);
    }
}
