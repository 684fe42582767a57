// Stand-in for the Ping An face liveness SDK (not served): one analysed camera frame.
package com.pingan.ai.face.entity;

public class PaFaceDetectFrame {
}
