/*
 * Deferred task that initialises the splash activity's push service, passing the activity itself
 * as the argument.
 */
package app.splash;

import com.eldero.android.splash.SplashActivity;

public final class SplashPushInitRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashPushInitRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pushService.relInit(activity);
    }
}
