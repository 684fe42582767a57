/*
 * When the user accepts the policy on the splash screen, this saves agreePolicy as true and then
 * starts the splash countdown.
 */
package app.splash;

import com.eldero.android.complat.SPUtils;
import com.eldero.android.listener.OnPositiveListener;
import com.eldero.android.splash.SplashActivity;

public final class SplashAgreementListener implements OnPositiveListener {
    public final SplashActivity activity;

    public SplashAgreementListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which, String click) {
        // The click arguments are ignored, so any accept click stores the flag.
        SPUtils.init().put("agreePolicy", Boolean.TRUE);
        activity.startMyCount();
    }
}
