package face.ui;

import app.video.VideoRecorder;

import face.callback.DetectListener;

import java.util.concurrent.ExecutorService;

/**
 * Recording state of a liveness session: when recordEnabled, the video starts once three frames
 * with a normal face have been seen; the encoders run on executor.
 */
public class ActionRecorder {
    public boolean recordEnabled;
    public int faceFrameCount;
    public VideoRecorder videoRecorder;
    public ExecutorService executor;

    /**
     * The detector's listener: the screen to report to and the recorder of this session.
     */
    public static class ActivityCallback implements DetectListener {
        public final LiveCallback liveCallback;
        public final ActionRecorder recorder;

        public ActivityCallback(LiveCallback liveCallback, ActionRecorder recorder) {
            this.liveCallback = liveCallback;
            this.recorder = recorder;
        }
    }
}
