package app.media.core.codec;

import android.media.MediaFormat;

/**
 * The short-video editor's decoder.
 */
public class MediaDecoder {

    /** Told the decoder's output format once it is known. */
    public interface FormatCallback {
        void onFormatChanged(MediaFormat newFormat);
    }
}
