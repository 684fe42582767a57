package app.device.util;

import android.net.Uri;

/**
 * What the SDK web view's picture upload shares between the screen that starts a pick and the one
 * that reads its result.
 */
public class UploadHelper {
    /** Request code of the album pick (PhotoChooserHandler). */
    public static final int ALBUM_REQUEST = 1233;
    /** Request code of the camera shot (ImageCaptureLauncher). */
    public static final int CAMERA_REQUEST = 1234;
    /** Where the camera writes the shot that is being taken. */
    public static Uri imageUri;
}
