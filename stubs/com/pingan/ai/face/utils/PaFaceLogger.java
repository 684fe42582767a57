// Stand-in for the Ping An face liveness SDK (not served): its logger, writing to logcat.
package com.pingan.ai.face.utils;

import android.util.Log;

public class PaFaceLogger {
    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
