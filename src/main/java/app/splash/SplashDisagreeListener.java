/*
 * Handles refusal of the splash policy by running the activity's back-press handling; agreePolicy
 * is not stored.
 */
package app.splash;

import com.eldero.android.listener.OnNegativeListener;
import com.eldero.android.splash.SplashActivity;

public final class SplashDisagreeListener implements OnNegativeListener {
    public final SplashActivity activity;

    public SplashDisagreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which, String click) {
        activity.onBackPressed();
    }
}
