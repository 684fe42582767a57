// Stand-in for the Ping An face liveness SDK (com.pingan.ai, not served; the SDK ships this class
// under an obfuscated name): the detector core with the motions to ask for. Its native engine is not
// available here, so a() never initialises it.
package com.pingan.ai;

import android.content.Context;
import android.util.Log;

import com.pingan.ai.face.control.LiveFaceConfig;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    /** The motions (1002..1006) to ask the user for, in order. */
    public final List<Integer> a = new ArrayList<>();

    /** Initialises the detector; false: face liveness detection is not available here. */
    public boolean a(Context context, LiveFaceConfig config) {
        Log.e("PaFaceDetector", "Ping An face liveness detection is not available here");
        return false;
    }
}
