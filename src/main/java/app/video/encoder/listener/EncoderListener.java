package app.video.encoder.listener;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * What an encoder reports: started or stopped, its input surface, its output format, each encoded
 * buffer and the end of the stream.
 */
public interface EncoderListener {
    void onActiveChanged(boolean active);

    void onSurfaceChanged(Surface surface);

    void onFormatChanged(MediaFormat format);

    void onEncodedBuffer(ByteBuffer encodeBuffer, MediaCodec.BufferInfo info);

    void onEosChanged(boolean eos);
}
