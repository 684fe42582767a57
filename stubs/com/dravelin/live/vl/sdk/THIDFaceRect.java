// Stand-in for the THID liveness SDK's JNA structures (not served): a face rectangle.
package com.dravelin.live.vl.sdk;

public class THIDFaceRect {
    public float x;
    public float y;
    public float width;
    public float height;
}
