/*
 * Runs after a dismiss animation and removes the option dialog at once, reaching it through the
 * animation listener's dialog field.
 */
package app.weex.jhmp;

import com.eldero.android.weex.jhmp.JhmpOptionDialog;

public final class JhmpAnimationEndRunnable implements Runnable {
    public final JhmpOptionDialog.DismissAnimationListener animationListener;

    public JhmpAnimationEndRunnable(JhmpOptionDialog.DismissAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    @Override
    public final void run() {
        // Exceptions are printed and swallowed, so a failed dismissal does not propagate out of
        // run.
        try {
            animationListener.dialog.dismissNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
