// Stand-in for xCrash's ActivityMonitor (com.iqiyi.xcrash, package-private in the AAR) under the name
// the app's copy of XCrash.init uses: the activities alive in the process, newest last, so a crash
// can close them all.
package crash;

import android.app.Activity;

import java.util.LinkedList;

public class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();

    /** Set by the app before the lifecycle listener is registered. */
    public LinkedList<Activity> activities;

    /** Finishes every tracked activity, newest first. */
    public synchronized void finishAllActivities() {
        if (activities == null) {
            return;
        }
        while (!activities.isEmpty()) {
            Activity activity = activities.removeLast();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    synchronized void add(Activity activity) {
        if (activities != null) {
            activities.addLast(activity);
        }
    }

    synchronized void remove(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
    }
}
