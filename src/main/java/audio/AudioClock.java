package audio;

import android.media.AudioFormat;

/**
 * Timestamps for PCM buffers of one fixed size: each buffer lasts frameDurationUs, counted from
 * startTimeUs.
 */
public class AudioClock {
	public final long frameDurationUs;
	public long startTimeUs;
	public long frameCount;

	/**
	 * 3840 bytes of 16-bit stereo at 48000 Hz are 960 sample frames, so each buffer lasts 20000 us.
	 */
	public AudioClock(int bufferSize, int sampleRate, int channelCount, int encoding) {
		int bytesPerSample = encoding == AudioFormat.ENCODING_PCM_8BIT ? 1
				: encoding == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
		long samples = bufferSize / ((long) bytesPerSample * channelCount);
		this.frameDurationUs = samples * 1000000L / sampleRate;
	}
}
