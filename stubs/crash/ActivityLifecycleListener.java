// Stand-in for the lifecycle callbacks of xCrash's ActivityMonitor (com.iqiyi.xcrash, package-private
// in the AAR) under the name the app's copy of XCrash.init uses: keeps the tracker's activity list.
package crash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    private final ActivityTracker tracker;

    public ActivityLifecycleListener(ActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        tracker.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        tracker.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
