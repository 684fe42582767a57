package face.camera;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import app.video.MediaEncoder;
import app.video.RecorderConfig;
import app.video.VideoRecorder;

import com.dravelin.live.vl.sdk.THIDFaceRect;
import com.dravelin.live.vl.sdk.THIDGarraDorLibrary;

import face.liveness.ActionConfig;
import face.liveness.GarraDorException;
import face.liveness.LiveAction;
import face.liveness.LiveDetector;
import face.liveness.SdkException;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * Runs one liveness session: the detector (created here, so a refused engine fails the
 * constructor), its camera and the preview, and the optional video of the session.
 */
public class ActionRecorder extends face.ui.ActionRecorder {
    private static final String TAG = "ActionRecorder";

    public final Activity activity;
    public final String signKey;
    public final DetectParams params;
    public LiveDetector liveDetector;
    public CameraSource camera;
    public PreviewView previewView;

    public ActionRecorder(Activity activity, String license, String signKey, DetectParams params) throws SdkException {
        this.activity = activity;
        this.signKey = signKey;
        this.params = params;
        try {
            liveDetector = new LiveDetector(activity, activity.getCacheDir().getAbsolutePath(), license);
        } catch (GarraDorException e) {
            throw new SdkException(e.getMessage());
        }
        camera = new CameraSource(activity, params, liveDetector, this);
        executor = Executors.newCachedThreadPool();
    }

    /**
     * Opens the camera and starts the actions in order. The session first waits for a normal face
     * (state 0) for the first action's interval, then the detector prompts each action in turn.
     */
    public void start(ArrayList<ActionConfig> actions, LiveCallback callback) throws SdkException {
        if (actions == null || actions.isEmpty()) {
            throw new SdkException("sdk action list is empty");
        }
        LiveDetector.DetectThread thread = liveDetector.detectThread;
        if (thread == null) {
            throw new SdkException("sdk detector is released");
        }
        camera.open();
        if (!TextUtils.isEmpty(params.videoPath) && videoRecorder == null) {
            startVideo();
        }
        liveDetector.listener = new ActivityCallback(callback, this);
        THIDGarraDorLibrary.INSTANCE.liveReset();
        thread.actions.clear();
        thread.actions.addAll(actions);
        thread.actionIndex = -1;
        thread.currentAction = LiveAction.Idle.ordinal();
        thread.expectedAction = actions.get(0).action.ordinal();
        thread.actionStartTime = System.currentTimeMillis();
        thread.lightSequence = lightSequence();
        thread.lightIndex = -1;
        thread.currentLight = 0;
        thread.lastFaceRect = new THIDFaceRect();
        thread.reset(true);
    }

    /**
     * The video size is the camera's frame size; the muxer is told the rotation that makes it
     * upright. Recording itself begins once the detector has seen three normal-face frames.
     */
    private void startVideo() throws SdkException {
        RecorderConfig config = new RecorderConfig();
        config.width = camera.frameWidth;
        config.height = camera.frameHeight;
        try {
            videoRecorder = new VideoRecorder(params.videoPath, config);
            videoRecorder.muxer.setOrientationHint(camera.frameRotation);
        } catch (Exception e) {
            videoRecorder = null;
            throw new SdkException("sdk can not record video to " + params.videoPath);
        }
        faceFrameCount = 0;
        recordEnabled = true;
    }

    /**
     * Light mode shows white first, then red, green and blue in a random order.
     */
    private static int[] lightSequence() {
        int[] sequence = new int[]{1, 2, 3, 4};
        Random random = new Random();
        for (int i = sequence.length - 1; i > 1; i--) {
            int j = 1 + random.nextInt(i);
            int temp = sequence[i];
            sequence[i] = sequence[j];
            sequence[j] = temp;
        }
        return sequence;
    }

    public void setCameraZoom(float zoom) {
        camera.setZoom(zoom);
    }

    /**
     * Stops detection, the camera and the video; the detector itself is released by the screen.
     */
    public void stop() {
        LiveDetector.DetectThread thread = liveDetector.detectThread;
        if (thread != null) {
            thread.detectEnabled = false;
        }
        camera.release();
        stopVideo();
    }

    private void stopVideo() {
        VideoRecorder video = videoRecorder;
        recordEnabled = false;
        if (video == null) {
            return;
        }
        videoRecorder = null;
        if (video.recording) {
            // Wakes an encoder waiting for the muxer; each encoder then ends its loop and the last
            // one to stop finishes the file.
            synchronized (video) {
                video.recording = false;
                video.notifyAll();
            }
            if (video.audioRecorder != null) {
                video.audioRecorder.running.set(false);
            }
            stopEncoder(video.videoEncoder);
            stopEncoder(video.audioEncoder);
        } else {
            // Never started: nothing was written, so the codecs and the muxer are just released.
            releaseEncoder(video.videoEncoder);
            releaseEncoder(video.audioEncoder);
            if (video.audioRecorder != null) {
                video.audioRecorder.audioRecord.release();
            }
            try {
                video.muxer.release();
            } catch (RuntimeException e) {
                Log.e(TAG, "release muxer failed", e);
            }
        }
    }

    private static void stopEncoder(MediaEncoder encoder) {
        if (encoder != null) {
            encoder.running.set(false);
            // An empty frame ends the encoder's wait for the next frame.
            encoder.pendingFrames.add(new byte[0]);
        }
    }

    private static void releaseEncoder(MediaEncoder encoder) {
        if (encoder != null && encoder.codec != null) {
            encoder.codec.release();
        }
    }
}
