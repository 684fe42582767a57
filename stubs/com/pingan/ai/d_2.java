// Stand-in for the Ping An face liveness engine (vendor SDK on native code, not served): its
// detector. The engine's native library is not in this build, so the detector never initialises.
package com.pingan.ai;

import android.content.Context;

import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.utils.PaFaceLogger;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    /** The motions to check (1002 to 1006), in the order they are asked for. */
    public final List<Integer> a = new ArrayList<>();
    /** Index in a of the motion being checked. */
    public int b;

    /** Initialises the detector; answers whether it is available, which it never is here. */
    public boolean a(Context context, LiveFaceConfig config) {
        PaFaceLogger.i("PaFace Detector", "init: the face engine is not available");
        return false;
    }
}
