/*
 * Records one MPEG-4 file by running an H.264 video MediaEncoder and, when enabled, an AAC audio
 * MediaEncoder, both writing to a shared MediaMuxer. Each encoder reports its output format
 * through its callback, which adds a muxer track and calls tryStartMuxer. The muxer starts only
 * once every enabled track is added, and the first encoder to get there blocks until the other
 * catches up. Each encoder's stop callback sets its EOS flag and calls tryStopMuxer, and the last
 * one to finish stops and releases the muxer. The recorder's own monitor guards the track, EOS and
 * started flags across the encoder threads.
 */
package app.video;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.util.Log;

import app.device.util.DeviceUtils2;
import audio.AudioClock;
import audio.AudioConverter;
import audio.AudioRecordTask;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import yuv.YuvConverter;

public class VideoRecorder {
  public final String tag = VideoRecorder.class.getSimpleName();
  public MediaEncoder videoEncoder;
  public MediaEncoder audioEncoder;
  public MediaMuxer muxer;
  public AudioRecordTask audioRecorder;
  /**
   * -1 means that encoder has not yet reported its output format, so no muxer track exists for it.
   */
  public int videoTrack = -1;
  public int audioTrack = -1;
  /**
   * Set by each encoder's onEncoderStop; tryStopMuxer waits for all enabled encoders before
   * closing the muxer.
   */
  public boolean videoEos;
  public boolean audioEos;
  public boolean muxerStarted = false;
  public boolean recording = false;
  public boolean audioEnabled = false;
  public AudioClock audioClock;

  /**
   * The audio encoder, AudioRecord and AudioClock are set up only when the config enables audio;
   * MediaMuxer creation for filePath can throw.
   */
  public VideoRecorder(String filePath, RecorderConfig config) throws Exception {
    this.audioEnabled = config.audioEnabled;
    initVideoEncoder(config);

    if (audioEnabled) {
      initAudioEncoder(config);
    }
    this.muxer = new MediaMuxer(filePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
  }

  private void initVideoEncoder(RecorderConfig config) {
    final int videoWidth = config.width;
    final int videoHeight = config.height;
    final int colorFormat = DeviceUtils2.getColorFormat();
    final int videoBitrate = config.videoBitrate;
    final int fps = config.frameRate;
    final String mimeType = "video/avc";

    MediaFormat mediaFormat = MediaFormat.createVideoFormat(mimeType, videoWidth, videoHeight);
    mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
    mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, videoBitrate);
    mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
    // KEY_I_FRAME_INTERVAL is in seconds, so a sync frame is requested every 10 seconds.
    mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);
    mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR);
    MediaCodec codec = null;
    // On any creation or configure failure the codec is released and left null, and the encoder is
    // still built around it.
    try {
      codec = MediaCodec.createEncoderByType(mimeType);
      codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    } catch (Exception e) {
      e.printStackTrace();
      if (codec != null) {
        codec.release();
      }
      codec = null;
    }

    YuvConverter yuvConverter = new YuvConverter(videoWidth, videoHeight, DeviceUtils2.getColorFormat());
    // Uses 1.5 bytes per pixel, the size of an 8-bit YUV 4:2:0 frame; e.g. 1280x720 gives
    // 1280*720*3/2 = 1382400 bytes.
    BufferPool bufferPool = new BufferPool(videoWidth * videoHeight * 3 / 2);
    videoEncoder = new MediaEncoder(codec, bufferPool, yuvConverter, new VideoCallback());
  }

  private void initAudioEncoder(RecorderConfig config) {
    // This minimum 16-bit PCM size also sets the codec's max input size, the pool buffer size, the
    // AudioRecord buffer and the AudioClock.
    int audioBufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, AudioFormat.ENCODING_PCM_16BIT);
    final int sampleRate = config.sampleRate;
    final int channelCount = config.channelCount;
    final int audioBitrate = config.audioBitrate;
    final String mimeType = MediaFormat.MIMETYPE_AUDIO_AAC;

    MediaFormat mediaFormat = MediaFormat.createAudioFormat(mimeType, sampleRate, channelCount);
    mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, audioBufferSize);
    mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, audioBitrate);
    mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
    MediaCodec codec = null;
    try {
      codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
      codec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    } catch (Exception e) {
      e.printStackTrace();
      codec = null;
    }

    BufferPool bufferPool = new BufferPool(audioBufferSize);
    audioEncoder = new MediaEncoder(codec, bufferPool, new AudioConverter(), new AudioCallback());

    AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
        config.sampleRate, config.channelConfig, AudioFormat.ENCODING_PCM_16BIT, audioBufferSize);
    audioRecorder = new AudioRecordTask(audioRecord, audioBufferSize, audioEncoder);
    audioClock = new AudioClock(audioBufferSize, config.sampleRate, config.channelCount, AudioFormat.ENCODING_PCM_16BIT);
  }

  public static void tryStartMuxer(VideoRecorder recorder) {
    // Synchronizing on the recorder shares one monitor with tryStopMuxer and with the wait and
    // notifyAll below.
    synchronized (recorder) {
      if (!recorder.muxerStarted && recorder.recording) {
        // With audio on, both track indexes must be set; with audio off, the video track alone is
        // enough.
        boolean allTrackAdded = recorder.audioEnabled ?
            (recorder.audioTrack != -1 && recorder.videoTrack != -1) : (recorder.videoTrack != -1);
        if (allTrackAdded) {
          recorder.muxer.start();
          recorder.muxerStarted = true;
          // Wakes an encoder thread blocked in the wait loop below.
          recorder.notifyAll();
        } else {
          long begin = System.currentTimeMillis();
          // wait() releases the monitor so the other encoder can add its track, while this
          // encoder's draining stays blocked; e.g. video adds track 0 and waits, then audio adds
          // track 1, starts the muxer and notifies, and the loop condition turns false.
          do {
            try {
              recorder.wait();
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
          } while (recorder.recording && (recorder.audioTrack == -1 || recorder.videoTrack == -1));
          long progress = System.currentTimeMillis() - begin;
          Log.i("VideoRecorder", "wait... " + progress);
        }
      }
    }
  }

  public static void tryStopMuxer(VideoRecorder recorder) {
    synchronized (recorder) {
      // With audio on, the first encoder to stop sees only one EOS flag and does nothing, and the
      // second one closes the muxer.
      boolean encoderReleased = recorder.audioEnabled ? (recorder.videoEos && recorder.audioEos) : recorder.videoEos;
      // A muxer that never started is only released, since MediaMuxer.stop() is valid only after
      // start().
      if (!recorder.muxerStarted && encoderReleased && recorder.muxer != null) {
        recorder.muxer.release();
        recorder.muxer = null;
      }
      if (recorder.muxerStarted) {
        if (encoderReleased) {
          // stop() finalizes the file before release(); muxer is nulled so a repeated call does
          // nothing.
          recorder.muxer.stop();
          recorder.muxer.release();
          recorder.muxerStarted = false;
          recorder.muxer = null;
          Log.i("VideoRecorder", "mp4recorder release...");
        }
      }
    }
  }

  public class VideoCallback implements MediaEncoder.EncoderCallback {
    @Override
    public void onInputAvailable(MediaCodec codec, byte[] buffer, int inputBufferIndex) {
      // The presentation time is System.nanoTime() in microseconds at the moment the frame is
      // queued.
      codec.queueInputBuffer(inputBufferIndex, 0, buffer.length, System.nanoTime() / 1000, MediaCodec.BUFFER_FLAG_KEY_FRAME);
    }

    @Override
    public void onEncoderStart() {
      // Clears any track index left from a previous run until this run reports its output format.
      videoTrack = -1;
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec) {
      // Runs on the video encoder thread and may block inside tryStartMuxer until the audio track
      // is added.
      videoTrack = muxer.addTrack(codec.getOutputFormat());
      Log.i("VideoRecorder", "Init h264Track... " + videoTrack);
      tryStartMuxer(VideoRecorder.this);
    }

    @Override
    public void onOutputAvailable(MediaCodec.BufferInfo bufferInfo, ByteBuffer buffer) {
      if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
        // The codec config data was pulled out and fed to the muxer when we got
        // the INFO_OUTPUT_FORMAT_CHANGED status. Ignore it.
        bufferInfo.size = 0;
      }
      // Position and limit restrict the buffer to the encoded bytes that writeSampleData copies.
      if (bufferInfo.size != 0) {
        ((Buffer) buffer).position(bufferInfo.offset);
        ((Buffer) buffer).limit(bufferInfo.offset + bufferInfo.size);
        // Errors such as writing before the muxer has started are logged and the sample dropped,
        // so the encoder loop keeps running.
        try {
          muxer.writeSampleData(videoTrack, buffer, bufferInfo);
        } catch (Exception e) {
          Log.i(tag, "write video buffer error: " + e.getMessage());
        }
      }
    }

    @Override
    public void onEncoderStop() {
      // Called after MediaEncoder.run has already stopped and released this encoder's codec.
      videoEos = true;
      tryStopMuxer(VideoRecorder.this);
    }
  }

  public class AudioCallback implements MediaEncoder.EncoderCallback {
    @Override
    public void onInputAvailable(MediaCodec mediaCodec, byte[] buffer, int inputBufferIndex) {
      final int length = buffer.length;
      AudioClock clock = audioClock;
      // Timestamps advance by one buffer duration per queued buffer
      final long offsetUs = clock.frameCount++ * clock.frameDurationUs;
      // E.g. with a start time of S and a frameDurationUs of 20000, the first three buffers get S,
      // S+20000 and S+40000, because frameCount is read before it is incremented.
      mediaCodec.queueInputBuffer(inputBufferIndex, 0, length, clock.startTimeUs + offsetUs, 0);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec) {
      audioTrack = muxer.addTrack(codec.getOutputFormat());
      Log.i("VideoRecorder", "Init aacTrack... " + audioTrack);
      tryStartMuxer(VideoRecorder.this);
    }

    @Override
    public void onOutputAvailable(MediaCodec.BufferInfo bufferInfo, ByteBuffer outputBuffer) {
      if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
        // The codec config data was pulled out and fed to the muxer when we got
        // the INFO_OUTPUT_FORMAT_CHANGED status. Ignore it.
        bufferInfo.size = 0;
      }
      if (bufferInfo.size != 0) {
        ((Buffer) outputBuffer).position(bufferInfo.offset);
        ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
        try {
          muxer.writeSampleData(audioTrack, outputBuffer, bufferInfo);
        } catch (Exception e) {
          Log.i(tag, "write audio buffer error: " + e.getMessage());
        }
      }
    }

    @Override
    public void onEncoderStart() {
      audioTrack = -1;
      AudioClock clock = audioClock;
      // The first audio buffer of the run is stamped with the current time on the same
      // System.nanoTime microsecond base that video frames use.
      clock.startTimeUs = System.nanoTime() / 1000L;
      clock.frameCount = 0L;
    }

    @Override
    public void onEncoderStop() {
      audioEos = true;
      tryStopMuxer(VideoRecorder.this);
    }
  }
}
