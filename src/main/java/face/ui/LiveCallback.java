package face.ui;

/**
 * The screen a liveness session reports to.
 */
public interface LiveCallback {
}
