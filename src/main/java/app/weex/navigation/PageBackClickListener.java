/*
 * A second shared top-bar left-button handler; like the login one, it calls pop on the router
 * tracker singleton.
 */
package app.weex.navigation;

import com.eldero.android.weex.navigator.RouterTracker;
import com.eldero.android.widget.JmTopBar;

public final class PageBackClickListener implements JmTopBar.OnLeftClickListener {
    public static final PageBackClickListener INSTANCE = new PageBackClickListener();

    @Override
    public final void onClick() {
        RouterTracker.getInstance().pop();
    }
}
