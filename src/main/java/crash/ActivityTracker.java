package crash;

import android.app.Activity;

import java.util.LinkedList;

/**
 * The activities alive in this process, newest first, so a crash can close them all.
 */
public class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();

    public LinkedList<Activity> activities;

    public synchronized void add(Activity activity) {
        if (activities != null) {
            activities.addFirst(activity);
        }
    }

    public synchronized void remove(Activity activity) {
        if (activities != null) {
            activities.remove(activity);
        }
    }

    public synchronized void finishAll() {
        if (activities == null) {
            return;
        }
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
