package com.eldero.android.complat;

import android.text.TextUtils;
import android.util.Log;

/**
 * Logging with the app's tag, or a given one.
 */
public class JLog {
    private static final String TAG = "complat";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void dTag(String tag, String msg) {
        Log.d(tag(tag), String.valueOf(msg));
    }

    public static void vTag(String tag, String msg) {
        Log.v(tag(tag), String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag(tag), String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag(tag), String.valueOf(msg));
    }

    /** An empty tag falls back to the app's tag. */
    private static String tag(String tag) {
        return TextUtils.isEmpty(tag) ? TAG : tag;
    }
}
