package app.face.permission.network;

/**
 * Told by NetworkChangeReceiver when the network comes or goes; the scan screen's CameraFragment.
 */
public interface ConnectivityListener {
}
