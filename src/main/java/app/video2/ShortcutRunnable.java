/*
 * A deferred task that passes a list of shortcuts to setShortcuts on MainActivity's presenter, and
 * does nothing below API 25.
 */
package app.video2;

import android.os.Build;

import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.product.appproject.main.mvp.MainPresenter;

import java.util.List;

public final class ShortcutRunnable implements Runnable {
    public final MainActivity activity;
    public final List shortcuts;

    public ShortcutRunnable(MainActivity activity, List shortcuts) {
        this.activity = activity;
        this.shortcuts = shortcuts;
    }

    /**
     * The presenter is read when the task runs, not when it is built, and it receives the activity
     * along with the list.
     */
    @Override
    public void run() {
        // app shortcuts are only available from API 25
        if (Build.VERSION.SDK_INT >= 25) {
            ((MainPresenter) activity.presenter).setShortcuts(activity, shortcuts);
        }
    }
}
