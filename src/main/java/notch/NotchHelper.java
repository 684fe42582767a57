package notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Holds the notch handling for this device. From Android 9 the platform reports display cutouts;
 * older systems get no callback, so callers treat them as having no notch.
 */
public class NotchHelper {
    public static final NotchHelper INSTANCE = new NotchHelper();

    public NotchCallback callback;

    private NotchHelper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            callback = new CutoutCallback();
        }
    }

    /**
     * Uses the cutout reported in the decor view's insets, so it answers only once the window is
     * attached; a full-screen window is then laid out into the short edges.
     */
    public static class CutoutCallback implements NotchCallback {
        @Override
        public boolean isNotchScreen(Activity activity) {
            View decorView = activity.getWindow().getDecorView();
            WindowInsets insets = decorView.getRootWindowInsets();
            if (insets == null) {
                return false;
            }
            DisplayCutout cutout = insets.getDisplayCutout();
            return cutout != null && !cutout.getBoundingRects().isEmpty();
        }

        @Override
        public void adaptNotch(Activity activity) {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(params);
        }
    }
}
