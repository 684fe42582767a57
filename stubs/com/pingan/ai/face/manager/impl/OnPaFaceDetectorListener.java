// Stand-in for the Ping An face liveness engine (vendor SDK on native code, not served): what the
// detector reports while it checks a face.
package com.pingan.ai.face.manager.impl;

import com.pingan.ai.face.entity.PaFaceDetectFrame;

public abstract class OnPaFaceDetectorListener {

    /** One motion of the list was done. */
    public void onDetectMotionDone(int motion) {
    }

    /** A hint for the user (face too far, too dark and so on). */
    public abstract void onDetectTips(int code, PaFaceDetectFrame frame);

    /** The check ended with code; frames are the best frames when it passed. */
    public abstract void onDetectComplete(int code, PaFaceDetectFrame[] frames);

    /** The face found in one frame. */
    public abstract void onDetectFaceInfo(int code, PaFaceDetectFrame frame);
}
