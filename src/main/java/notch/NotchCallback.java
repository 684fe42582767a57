package notch;

import android.app.Activity;

/**
 * Detects and adapts to a screen notch (display cutout).
 */
public interface NotchCallback {
    boolean isNotchScreen(Activity activity);

    void adaptNotch(Activity activity);
}
