/*
 * Handles the audio decoder's format-change callback. It fills in a missing bitrate from the
 * source format, stores the format on the transcoder under formatLock, and wakes one thread
 * waiting on that lock. It then passes the format to the transcoder's onDecoderFormatReady and
 * logs the encoder format if one was given.
 */
package app.media.editor.transcode;

import android.media.MediaFormat;

import app.media.core.codec.MediaDecoder.FormatCallback;
import app.media.core.log.Logger;

public class DecoderFormatListener implements FormatCallback {

    public final TranscoderCore transcoder;
    public final MediaFormat srcFormat;
    public final MediaFormat encoderFormat;

    public DecoderFormatListener(TranscoderCore transcoder, MediaFormat srcFormat, MediaFormat encoderFormat) {
        this.transcoder = transcoder;
        this.srcFormat = srcFormat;
        this.encoderFormat = encoderFormat;
    }

    @Override
    public void onFormatChanged(MediaFormat newFormat) {
        // The bitrate is copied only when the new format lacks it and the source has it; a null
        // format is still stored and passed on.
        if (newFormat != null && !newFormat.containsKey(MediaFormat.KEY_BIT_RATE)
                && srcFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
            newFormat.setInteger(MediaFormat.KEY_BIT_RATE,
                    srcFormat.getInteger(MediaFormat.KEY_BIT_RATE));
        }
        Logger.TRANSCODER.info("ShortVideoTranscoderCore", "got src audio decoder format: " + newFormat);
        // The field is written while holding formatLock, so the thread woken by notify sees the
        // new format; notify wakes only a single waiter.
        synchronized (transcoder.formatLock) {
            transcoder.decoderAudioFormat = newFormat;
            transcoder.formatLock.notify();
        }
        transcoder.onDecoderFormatReady(newFormat);
        if (encoderFormat != null) {
            // a given encoder format is logged alongside the decoder format
            Logger.TRANSCODER.info("ShortVideoTranscoderCore", "encoder format: " + encoderFormat);
        }
    }
}
