package app.video;

import android.media.AudioFormat;

/**
 * Settings of a VideoRecorder: the frame size and rate and bit rate of the H.264 track, and the
 * AAC track's input, which is recorded only when audioEnabled.
 */
public class RecorderConfig {
  public int width = 640;
  public int height = 480;
  public int frameRate = 30;
  public int videoBitrate = 1_000_000;
  public boolean audioEnabled = false;
  public int sampleRate = 44100;
  public int channelConfig = AudioFormat.CHANNEL_IN_MONO;
  public int channelCount = 1;
  public int audioBitrate = 64000;
}
