// Stand-in for the Ping An face liveness engine (vendor SDK on native code, not served): its log.
package com.pingan.ai.face.utils;

import android.util.Log;

public class PaFaceLogger {
    public static boolean enabled = true;

    public static void i(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }
}
