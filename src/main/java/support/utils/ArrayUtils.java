package support.utils;

import android.hardware.Camera;

/**
 * Camera lookups of the ESSC screens.
 */
public class ArrayUtils {

    /** True when the device has a camera facing that way (Camera.CameraInfo.CAMERA_FACING_*). */
    public static boolean hasCamera(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return true;
            }
        }
        return false;
    }
}
