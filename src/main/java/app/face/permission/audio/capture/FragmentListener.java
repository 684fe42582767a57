package app.face.permission.audio.capture;

/**
 * The scan screen's listener on its CameraFragment.
 */
public interface FragmentListener {
}
