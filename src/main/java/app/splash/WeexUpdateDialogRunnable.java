/*
 * Creates and shows a Weex update dialog on the given activity. It stores the dialog in the object
 * reached through listener.this$0, where later progress updates look for it.
 */
package app.splash;

import android.app.Activity;

import com.eldero.android.appupdate.WeexUpdateDialog;
import com.eldero.android.splash.SplashPresenter$6;

public final class WeexUpdateDialogRunnable implements Runnable {
    public final SplashPresenter$6 listener;
    public final Activity activity;

    public WeexUpdateDialogRunnable(SplashPresenter$6 listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void run() {
        listener.this$0.weexUpdateDialog = new WeexUpdateDialog(activity);
        listener.this$0.weexUpdateDialog.show();
        // Each newly shown dialog starts at a progress of zero.
        listener.this$0.weexUpdateDialog.setProgress(0);
    }
}
