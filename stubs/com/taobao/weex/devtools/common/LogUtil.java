// Stand-in for the Weex devtools (not served): its debug log helper, writing to logcat.
package com.taobao.weex.devtools.common;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "weex";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
