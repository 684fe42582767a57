// Stand-in for the Ping An face liveness SDK (not served): detection callbacks. The stand-in
// detector never runs, so it never calls them.
package com.pingan.ai.face.manager.impl;

import com.pingan.ai.face.entity.PaFaceDetectFrame;

public abstract class OnPaFaceDetectorListener {

    /** One requested motion was done. */
    public void onDetectMotionDone(int motion) {
    }

    public abstract void onDetectTips(int code, PaFaceDetectFrame frame);

    public abstract void onDetectComplete(int code, PaFaceDetectFrame[] frames);

    public abstract void onDetectFaceInfo(int code, PaFaceDetectFrame frame);
}
