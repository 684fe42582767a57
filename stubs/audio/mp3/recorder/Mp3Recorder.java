// Stand-in for the MP3 voice recorder library (same library as audio.recorder.lib, another copy of it):
// start() records the microphone into the file until isRecording is cleared; see AudioFileRecorder.
package audio.mp3.recorder;

import audio.recorder.lib.AudioFileRecorder;

import java.io.File;
import java.io.IOException;

public class Mp3Recorder extends AudioFileRecorder {

    public Mp3Recorder(File file) {
        super(file);
    }

    public void start() throws IOException {
        startRecording();
    }
}
