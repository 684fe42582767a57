/*
 * Marker interface with no methods; CameraPreview keeps one as its frame listener.
 */
package app.camera.callback;

public interface FrameListener {
}
