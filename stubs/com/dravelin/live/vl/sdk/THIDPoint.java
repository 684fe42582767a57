// Stand-in for the THID liveness SDK's JNA structures (com.dravelin.live.vl.sdk, not served): a point.
package com.dravelin.live.vl.sdk;

public class THIDPoint {
    public float x;
    public float y;

    public THIDPoint() {
    }

    public THIDPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
