// Stand-in for the Ping An face liveness SDK (com.pingan.ai, not served; member names as the SDK
// ships them): the detector singleton (b_2.a) holding the core (a) and whether it initialised (b).
// Detection is not available here: startFaceDetect does nothing unless the core initialised, which
// it never does, so the caller's own timeout takes over.
package com.pingan.ai.face.manager;

import android.util.Log;

import com.pingan.ai.d_2;
import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener;

public class PaFaceDetectorManager {
    private static final String TAG = "PaFaceDetector";

    public d_2 a;
    public boolean b;
    private boolean loggerEnabled = true;
    private OnPaFaceDetectorListener listener;
    private LiveFaceConfig config;
    private boolean running;

    /** Holder of the singleton. */
    public static class b_2 {
        public static final PaFaceDetectorManager a = new PaFaceDetectorManager();
    }

    private PaFaceDetectorManager() {
    }

    public void setLoggerEnable(boolean enabled) {
        loggerEnabled = enabled;
    }

    public void setOnFaceDetectorListener(OnPaFaceDetectorListener listener) {
        this.listener = listener;
    }

    public void setLiveFaceConfig(LiveFaceConfig config) {
        this.config = config;
    }

    public void startFaceDetect() {
        running = b && listener != null;
        if (!running && loggerEnabled) {
            Log.e(TAG, "face detection not started: the detector is not available here");
        }
    }

    public void stopFaceDetect() {
        running = false;
    }

    public void release() {
        running = false;
        listener = null;
        b = false;
    }
}
