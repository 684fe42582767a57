package face.callback;

/**
 * Receiver of a LiveDetector's results; the detector hands them on through its main-thread handler.
 */
public interface DetectListener {
}
