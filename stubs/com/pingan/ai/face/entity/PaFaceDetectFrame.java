// Stand-in for the Ping An face liveness engine (vendor SDK on native code, not served): a frame the
// detector reports to its listener.
package com.pingan.ai.face.entity;

public class PaFaceDetectFrame {
}
