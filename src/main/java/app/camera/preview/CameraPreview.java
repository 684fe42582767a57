/*
 * Runs an Android camera preview inside a FrameLayout and hands each preview frame to the
 * face-detection activity. Callers call attachTo to add a SurfaceView, then openCamera to pick and
 * configure a camera and register for surface callbacks. surfaceChanged then starts or restarts
 * the preview, and surfaceDestroyed stops it and releases the camera. Preview size, display
 * orientation and camera id are kept in public fields so the frame handler can pass them on with
 * each frame.
 */
package app.camera.preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.camera.callback.FrameListener;
import app.camera.util.CameraSizes;
import app.net.util.Logger;

import hc.mhis.paic.com.essclibrary.activity.ESSCFaceDetectActivity;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CameraPreview implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public Context context;
    public Camera camera;

    public Camera.Parameters parameters;
    public SurfaceView surfaceView;
    public SurfaceHolder holder;

    public FrameListener listener;

    public int previewWidth;
    public int previewHeight;
    /**
     * Set by startPreview to 0, 90, 180 or 270 and passed to the detector with each frame.
     */
    public int displayOrientation;
    /**
     * Wanted facing, compared with CameraInfo.facing, where 1 is front and 0 is back; openCamera
     * overwrites it with an index when only one camera exists.
     */
    public int cameraId = 1;
    /**
     * Hardware index actually opened; startPreview uses it to look up the sensor orientation.
     */
    private int cameraIndex = 0;

    public CameraPreview(Context context){
        this.context = context;
    }

    public void attachTo(FrameLayout scopeLayout, int cameraId) {
        int faceId = cameraId;
        this.cameraId = faceId;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        surfaceView = new SurfaceView(this.context);
        holder = surfaceView.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Height is width*4/3, so a 1080 px wide display gives 1440 px, a portrait box matching an
        // upright 640x480 preview; multiplying before dividing leaves integer truncation to the
        // last step.
        FrameLayout.LayoutParams preLp = new FrameLayout.LayoutParams(display.getWidth(),display.getWidth()*4/3);
        surfaceView.setLayoutParams(preLp);

        scopeLayout.addView(surfaceView);
    }

    public void openCamera() {
        // Needs attachTo first, since holder is null before it; registering here is what lets
        // surfaceChanged start the preview.
        holder.addCallback(this);
        // A camera left open by an earlier call is stopped and released before another one is
        // opened.
        if (camera != null) {
            Logger.logDebug("-----------camerarelase--------------");
            camera.stopPreview();
            try {
                if (camera != null) {
                    camera.release();
                    camera = null;
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == cameraId) {
                camera = Camera.open(i);
                cameraIndex = i;
                break;
            }
            else if (numCameras == 1){
                camera = Camera.open(i);
                cameraId = i;
                cameraIndex = i;
            }
        }
        // No camera matched the wanted facing, so parameters and preview size stay unset and
        // startPreview does nothing.
        if (camera == null) {
            return;
        }
        parameters = camera.getParameters();
        List<Camera.Size> vSizes = parameters.getSupportedPreviewSizes();
        // After sorting by ascending width, index 0 is the narrowest supported size and serves as
        // the fallback; with widths 320, 640 and 1280 and 640x480 listed, 640x480 is chosen.
        Collections.sort(vSizes, CameraSizes.widthComparator);
        Camera.Size size = vSizes.get(0);
        int index = 0;
        for (Camera.Size vSize : vSizes) {
            if (vSize.width == 640 && vSize.height == 480) {
                    size = vSizes.get(index);
                break;
            }
            index++;
        }
        previewWidth = size.width;
        previewHeight = size.height;
        // NV21 is the byte layout in which every frame reaches onPreviewFrame.
        parameters.setPreviewFormat(ImageFormat.NV21);
        parameters.setPreviewSize(this.previewWidth, this.previewHeight);
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Focus falls back in this order; if none of the four modes is supported, the first listed
        // mode is used.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_FIXED)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_INFINITY)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_INFINITY);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else {
            parameters.setFocusMode(focusModes.get(0));
        }

        parameters.setPreviewFrameRate(30);
        // All settings reach the camera in this single call; until then they live only in
        // parameters.
        camera.setParameters(parameters);
    }

    public void startPreview() {
        if (camera != null) {
            try {
                int degrees = 0;

                Context activityContext = context;
                int id = cameraIndex;
                // Without a context, degrees stays 0; the context must be an Activity, or the cast
                // below throws.
                if (activityContext != null) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(id, info);
                    switch (((Activity) activityContext).getWindowManager().getDefaultDisplay().getRotation()) {
                        default:
                            break;
                        case Surface.ROTATION_0:
                            degrees = 0;
                            break;
                        case Surface.ROTATION_90:
                            degrees = 90;
                            break;
                        case Surface.ROTATION_180:
                            degrees = 180;
                            break;
                        case Surface.ROTATION_270:
                            degrees = 270;
                            break;
                    }
                    // Front cameras are mirrored, so their rotation is negated: orientation 270 at
                    // ROTATION_0 gives (360 - 270) % 360 = 90, while a back camera with
                    // orientation 90 at ROTATION_90 gives 0.
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        degrees = (360 - ((info.orientation + degrees) % 360)) % 360;
                    } else {
                        degrees = (info.orientation - degrees + 360) % 360;
                    }
                }

                this.displayOrientation = degrees;
                camera.setPreviewDisplay(holder);
                camera.setDisplayOrientation(displayOrientation);
                // From here on, each preview frame is delivered to onPreviewFrame.
                camera.setPreviewCallback(this);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] bytes, Camera camera) {
            if (listener != null) {
                // listener must be an ESSCFaceDetectActivity or this cast throws; size, id and
                // orientation are then read from its cameraHelper, not from this object, and
                // frames 1 to 15 are counted without detection.
                ESSCFaceDetectActivity activity = (ESSCFaceDetectActivity)listener;
                if (activity.detectorReady) {
                    activity.actionIndex++;
                    // the first frames after the detector is ready are skipped
                    if (activity.actionIndex > 15)
                        activity.detectorManager.detectPreviewFrame(activity.actionIndex, bytes, activity.cameraHelper.cameraId, activity.cameraHelper.displayOrientation, activity.cameraHelper.previewWidth, activity.cameraHelper.previewHeight);
                }
            }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Restarting rebinds the preview to the changed surface; before openCamera has set camera,
        // nothing happens.
        if (camera != null) {
            stopPreview();
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released and the callback removed, so openCamera must run again, re-adding
        // the callback, before another preview can start.
        stopPreview();
        try {
            if (camera != null) {
                camera.release();
                camera = null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        this.holder.removeCallback(this);

    }
}
