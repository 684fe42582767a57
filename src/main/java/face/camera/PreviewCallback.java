package face.camera;

import android.view.SurfaceHolder;

/**
 * Hands the preview surface to the camera while it exists.
 */
public class PreviewCallback implements SurfaceHolder.Callback {
    public final CameraSource camera;

    public PreviewCallback(CameraSource camera) {
        this.camera = camera;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera.setHolder(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        camera.setHolder(null);
    }
}
