package app.face.permission.callback;

/**
 * Receives the face check's result; ESSCFaceDetectActivity passes it to the ESSCMainActivity that
 * started the check.
 */
public interface FaceCallback {
}
