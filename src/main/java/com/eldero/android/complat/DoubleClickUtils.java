package com.eldero.android.complat;

import android.os.SystemClock;

/**
 * Tells a repeated click within a short interval from a new one.
 */
public class DoubleClickUtils {
    private static final long DEFAULT_INTERVAL = 1000L;
    private static long lastClickTime = -1L;

    public static boolean isDoubleClick() {
        return isDoubleClick(DEFAULT_INTERVAL);
    }

    /**
     * True when the last accepted click was less than interval ms ago; otherwise this click is
     * accepted and false is returned.
     */
    public static synchronized boolean isDoubleClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
