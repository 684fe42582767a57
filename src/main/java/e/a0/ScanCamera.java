package e.a0;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import app.net.util.Logger;

import java.io.IOException;

/**
 * The scan screen's camera: the back camera shown in the preview, and its torch.
 */
public class ScanCamera {
    /** Screen width in pixels, set before the scan view is laid out. */
    public static int screenWidth;
    public static Camera camera;

    /**
     * Opens the back camera, shows it on holder and hands its frames to callback; without a camera
     * the preview stays empty.
     */
    public static void open(SurfaceHolder holder, Camera.PreviewCallback callback) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras() && camera == null; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camera = Camera.open(i);
            }
        }
        if (camera == null) {
            return;
        }
        try {
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(callback);
            camera.startPreview();
        } catch (IOException e) {
            Logger.logLong("scan", e.toString());
        }
    }

    public static void close() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Switches the torch on or off; nothing happens while no camera is open. */
    public static void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);
    }
}
