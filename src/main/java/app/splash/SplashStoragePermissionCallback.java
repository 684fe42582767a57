/*
 * Handles the storage permission result on the splash screen. If granted, the presenter downloads
 * the picture; if denied, a toast asks the user to allow the permission in settings.
 */
package app.splash;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.splash.SplashActivity;

import io.reactivex.functions.Consumer;

public final class SplashStoragePermissionCallback implements Consumer {
    public final SplashActivity activity;

    public SplashStoragePermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object isGranted) {
        // The emitted value must be a Boolean, and a null value would throw during unboxing.
        if ((Boolean) isGranted) {
            activity.presenter.downloadPic();
        } else {
            ToastUtils.showShort("您没有授权，请在设置中打开授权");
        }
    }
}
