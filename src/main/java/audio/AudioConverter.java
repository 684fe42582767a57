package audio;

import app.video.FrameConverter;

/**
 * PCM needs no conversion: the read bytes are copied as they are, as many as fit.
 */
public class AudioConverter implements FrameConverter {
	@Override
	public void convert(byte[] data, byte[] out, int length) {
		System.arraycopy(data, 0, out, 0, Math.min(length, out.length));
	}
}
