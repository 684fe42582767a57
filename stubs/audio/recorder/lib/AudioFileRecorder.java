// Stand-in for the MP3 voice recorder library the app bundles (LAME encoder, native code, not
// served): records the microphone into the given file until isRecording is cleared. MP3 encoding
// is not available here, so the file holds AAC audio in an MPEG-4 container, which the platform
// player reads whatever the file name says.
package audio.recorder.lib;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class AudioFileRecorder {

    /** True while recording; set it to false to stop and close the file. */
    public volatile boolean isRecording;

    private final File file;

    public AudioFileRecorder(File file) {
        this.file = file;
    }

    public void startRecording() throws IOException {
        if (isRecording) {
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(1);
            recorder.setAudioSamplingRate(44100);
            recorder.setAudioEncodingBitRate(64000);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            throw e;
        }
        isRecording = true;
        Thread stopper = new Thread(() -> {
            while (isRecording) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    isRecording = false;
                }
            }
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stopped before any audio arrived: nothing usable was written
                file.delete();
            } finally {
                recorder.release();
            }
        }, "AudioFileRecorder");
        stopper.start();
    }
}
