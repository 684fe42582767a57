// Stand-in for the THID liveness SDK's JNA structures (not served): the result of one detection
// call, with the face and the RGB frame (data, width x height) it was found in.
package com.dravelin.live.vl.sdk;

import com.sun.jna.Pointer;

public class THIDFaceLiveResult {
    public int liveStatus = -1;
    public THIDFaceInspector faceInspector = new THIDFaceInspector();
    public Pointer data;
    public int width;
    public int height;
}
