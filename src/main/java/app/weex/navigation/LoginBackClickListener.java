/*
 * Shared top-bar left-button handler that calls pop on the router tracker singleton when clicked.
 */
package app.weex.navigation;

import com.eldero.android.weex.navigator.RouterTracker;
import com.eldero.android.widget.JmTopBar;

public final class LoginBackClickListener implements JmTopBar.OnLeftClickListener {
    public static final LoginBackClickListener INSTANCE = new LoginBackClickListener();

    @Override
    public final void onClick() {
        RouterTracker.getInstance().pop();
    }
}
