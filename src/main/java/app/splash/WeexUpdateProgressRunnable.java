/*
 * Applies one progress value to the Weex update dialog held by the object reached through
 * listener.this$0.
 */
package app.splash;

import com.eldero.android.splash.SplashPresenter$6;

public final class WeexUpdateProgressRunnable implements Runnable {
    public final SplashPresenter$6 listener;
    public final int progress;

    public WeexUpdateProgressRunnable(SplashPresenter$6 listener, int progress) {
        this.listener = listener;
        this.progress = progress;
    }

    @Override
    public void run() {
        // The null check skips progress that arrives before the dialog has been created.
        if (listener.this$0.weexUpdateDialog != null) {
            listener.this$0.weexUpdateDialog.setProgress(progress);
        }
    }
}
