// Stand-in for the Ping An face liveness engine (vendor SDK on native code, not served): the detector
// manager. The engine is not available here: its detector does not initialise, frames are dropped,
// and starting a check ends it at once with DETECT_NOT_AVAILABLE.
package com.pingan.ai.face.manager;

import com.pingan.ai.d_2;
import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.entity.PaFaceDetectFrame;
import com.pingan.ai.face.manager.impl.OnPaFaceDetectorListener;
import com.pingan.ai.face.utils.PaFaceLogger;

public class PaFaceDetectorManager {
    /** The code onDetectComplete gets when the engine cannot check faces. */
    public static final int DETECT_NOT_AVAILABLE = -1;

    /** The detector, made by the caller. */
    public d_2 a;
    /** Whether the detector initialised. */
    public boolean b;
    public OnPaFaceDetectorListener listener;
    public LiveFaceConfig config;

    /** Holds the one manager. */
    public static class b_2 {
        public static final PaFaceDetectorManager a = new PaFaceDetectorManager();
    }

    public void setLoggerEnable(boolean enable) {
        PaFaceLogger.enabled = enable;
    }

    public void setOnFaceDetectorListener(OnPaFaceDetectorListener listener) {
        this.listener = listener;
    }

    public void setLiveFaceConfig(LiveFaceConfig config) {
        this.config = config;
    }

    public void startFaceDetect() {
        if (!b) {
            PaFaceLogger.i("PaFace Detector", "start: the face engine is not available");
            if (listener != null) {
                listener.onDetectComplete(DETECT_NOT_AVAILABLE, new PaFaceDetectFrame[0]);
            }
        }
    }

    public void stopFaceDetect() {
    }

    /** Takes one NV21 preview frame; there is no engine to check it. */
    public void detectPreviewFrame(int index, byte[] data, int cameraId, int orientation, int width, int height) {
    }

    public void release() {
        b = false;
        listener = null;
    }
}
