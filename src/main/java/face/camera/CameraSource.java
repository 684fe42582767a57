package face.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.video.VideoRecorder;

import face.liveness.FrameData;
import face.liveness.LiveDetector;
import face.liveness.SdkException;

import java.io.IOException;
import java.util.List;

/**
 * The camera of a liveness session. It picks the camera facing params.cameraId asks for, works out
 * the display orientation and the rotation that makes frames upright, and once opened hands each
 * preview frame to the detect thread (when it is free) and to the video encoder (while recording).
 */
public class CameraSource implements Camera.PreviewCallback {
    private static final String TAG = "CameraSource";

    public final Activity activity;
    public final DetectParams params;
    public final LiveDetector detector;
    public final face.ui.ActionRecorder recorder;

    public int cameraIndex = -1;
    public int facing;
    public boolean mirror;
    /**
     * Angle for Camera.setDisplayOrientation: 90 or 270 for a portrait screen.
     */
    public int displayOrientation;
    /**
     * Angle the frame data must be turned by to be upright.
     */
    public int frameRotation;
    public int frameWidth;
    public int frameHeight;

    public Camera camera;
    public SurfaceHolder holder;
    public boolean previewing;

    public CameraSource(Activity activity, DetectParams params, LiveDetector detector, face.ui.ActionRecorder recorder) {
        this.activity = activity;
        this.params = params;
        this.detector = detector;
        this.recorder = recorder;
        facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        try {
            facing = Integer.parseInt(params.cameraId);
        } catch (Exception e) {
            Log.i(TAG, "unknown camera id " + params.cameraId + ", using the front camera");
        }
        int count = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first camera with the wanted facing; otherwise the first camera there is.
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraIndex = i;
                break;
            }
        }
        if (cameraIndex < 0 && count > 0) {
            cameraIndex = 0;
        }
        if (cameraIndex >= 0) {
            Camera.getCameraInfo(cameraIndex, info);
            facing = info.facing;
            mirror = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            int degrees = 0;
            switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
            // A front camera's preview is mirrored, so its display angle is counted the other way.
            // Orientation 270 in portrait gives display 90 and frame rotation 270.
            if (mirror) {
                frameRotation = (info.orientation + degrees) % 360;
                displayOrientation = (360 - frameRotation) % 360;
            } else {
                frameRotation = (info.orientation - degrees + 360) % 360;
                displayOrientation = frameRotation;
            }
        } else {
            displayOrientation = 90;
            frameRotation = 90;
        }
    }

    /**
     * Opens the camera with the supported preview size closest to the wanted one (the portrait size
     * turned to the sensor's landscape) and NV21 frames. Failures name the camera.
     */
    public void open() throws SdkException {
        if (camera != null) {
            return;
        }
        if (cameraIndex < 0) {
            throw new SdkException("open camera failed: no camera");
        }
        try {
            camera = Camera.open(cameraIndex);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = closestSize(parameters.getSupportedPreviewSizes(),
                    Math.max(params.previewWidth, params.previewHeight), Math.min(params.previewWidth, params.previewHeight));
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            parameters.setPreviewFormat(ImageFormat.NV21);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(parameters);
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            frameWidth = previewSize.width;
            frameHeight = previewSize.height;
            camera.setDisplayOrientation(displayOrientation);
            camera.setPreviewCallback(this);
        } catch (RuntimeException e) {
            release();
            throw new SdkException("open camera failed: " + e.getMessage());
        }
        detector.cameraReady = true;
        startPreview();
    }

    public static Camera.Size closestSize(List<Camera.Size> sizes, int width, int height) {
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                long diff = Math.abs((long) size.width * size.height - (long) width * height)
                        + Math.abs(size.width - width) + Math.abs(size.height - height);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    /**
     * Called with the preview surface when it is created and with null when it goes away; the
     * preview runs while both the camera and a surface are there.
     */
    public void setHolder(SurfaceHolder holder) {
        this.holder = holder;
        if (holder == null) {
            stopPreview();
        } else {
            startPreview();
        }
    }

    public void startPreview() {
        if (camera == null || holder == null || previewing) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            previewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                Log.e(TAG, "stop preview failed", e);
            }
        }
        previewing = false;
    }

    public void release() {
        stopPreview();
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.release();
            } catch (RuntimeException e) {
                Log.e(TAG, "release camera failed", e);
            }
            camera = null;
        }
        detector.cameraReady = false;
    }

    /**
     * Sets the zoom to percent (0..100) of the camera's maximum zoom; ignored without zoom support.
     */
    public void setZoom(float percent) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.isZoomSupported()) {
                float share = Math.max(0f, Math.min(100f, percent)) / 100f;
                parameters.setZoom(Math.round(parameters.getMaxZoom() * share));
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "set zoom failed", e);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        // The encoder copies the frame, so it goes first; the detect thread turns its frame in place.
        VideoRecorder videoRecorder = recorder.videoRecorder;
        if (videoRecorder != null && videoRecorder.recording) {
            videoRecorder.videoEncoder.queueFrame(data, data.length);
        }
        LiveDetector.DetectThread thread = detector.detectThread;
        if (thread != null && thread.detectEnabled && !thread.frameReady) {
            FrameData frame = thread.frameBuffer;
            frame.data = data;
            frame.width = frameWidth;
            frame.height = frameHeight;
            frame.format = 0;
            frame.rotation = frameRotation;
            frame.mirrored = mirror;
            thread.frameReady = true;
        }
    }
}
