/*
 * When the splash status view requests a refresh, this reloads the agreement through the
 * activity's presenter.
 */
package app.splash;

import com.eldero.android.splash.SplashActivity;
import com.eldero.android.widget.JmStatusView;

public final class SplashRefreshListener implements JmStatusView.OnRefreshListener {
    public final SplashActivity activity;

    public SplashRefreshListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.presenter.getAgreement();
    }
}
