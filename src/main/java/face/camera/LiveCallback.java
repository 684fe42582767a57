package face.camera;

/**
 * The screen a liveness session started through ActionRecorder reports to; the detector hands its
 * results to it as a face.ui.LiveCallback.
 */
public interface LiveCallback extends face.ui.LiveCallback {
}
