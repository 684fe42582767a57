// Stand-in for the THID liveness SDK's JNA structures (not served): what was found about the face.
package com.dravelin.live.vl.sdk;

public class THIDFaceInspector {
    public int faceType;
    public THIDFaceRect faceRect = new THIDFaceRect();
    public THIDFacePoint facePoint = new THIDFacePoint();
}
