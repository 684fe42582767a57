package audio;

import android.media.AudioRecord;

import app.video.MediaEncoder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads PCM from the microphone while running and queues each read buffer to the audio encoder.
 * The caller starts the recording and sets running before it runs this task; the recorder is
 * stopped and released when the loop ends.
 */
public class AudioRecordTask implements Runnable {
	public final AudioRecord audioRecord;
	public final int bufferSize;
	public final MediaEncoder encoder;
	public final AtomicBoolean running = new AtomicBoolean(false);

	public AudioRecordTask(AudioRecord audioRecord, int bufferSize, MediaEncoder encoder) {
		this.audioRecord = audioRecord;
		this.bufferSize = bufferSize;
		this.encoder = encoder;
	}

	@Override
	public void run() {
		byte[] buffer = new byte[bufferSize];
		while (running.get()) {
			int read = audioRecord.read(buffer, 0, bufferSize);
			if (read > 0) {
				encoder.queueFrame(buffer, read);
			} else if (read < 0) {
				// An error code: the recorder is unusable.
				break;
			}
		}
		try {
			audioRecord.stop();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		audioRecord.release();
	}
}
