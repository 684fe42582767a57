package com.bribetor.baselib.util;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.TouchDelegate;
import android.view.View;

/**
 * View helpers.
 */
public class ViewUtil {
    private static final long MIN_CLICK_INTERVAL = 1000;
    private static long lastClickTime;

    /** True when the click counts: the last counted one was at least a second ago. */
    public static synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        boolean counts = lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_INTERVAL;
        if (counts) {
            lastClickTime = now;
        }
        return counts;
    }

    /** Widens the view's touch area by the given pixels on each side, through its parent. */
    public static void expandViewTouchDelegate(View view, int top, int bottom, int left, int right) {
        View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(() -> {
            Rect bounds = new Rect();
            view.setEnabled(true);
            view.getHitRect(bounds);
            bounds.top -= top;
            bounds.bottom += bottom;
            bounds.left -= left;
            bounds.right += right;
            parent.setTouchDelegate(new TouchDelegate(bounds, view));
        });
    }
}
