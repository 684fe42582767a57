package com.eldero.android.complat;

import android.util.Log;

/**
 * Logging with the app's tag, or a given one.
 */
public class JLog {
    private static final String TAG = "complat";

    public static void dTag(String tag, String msg) {
        Log.d(tag, msg);
    }
}
