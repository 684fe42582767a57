// Stand-in for the Qiniu short-video SDK's transcoder core (vendor SDK, not served, under the renamed
// name the editor's files use; the SDK does the work in its native library pldroid_shortvideo_core).
// It holds the transcode's tracks and formats; transcoding is not available here: starting the
// audio decoder or the video transcode only logs so, and no file is written.
package app.media.editor.transcode;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import app.media.core.log.Logger;

public class TranscoderCore {
    /** The source file. */
    public String source;
    public MediaExtractor videoExtractor;
    public MediaExtractor audioExtractor;
    public MediaFormat srcVideoFormat;
    public MediaFormat srcAudioFormat;
    /** Guards decoderAudioFormat; notified when it is set. */
    public final Object formatLock = new Object();
    public MediaFormat decoderAudioFormat;

    /** The mixer callback of this transcode. */
    public class AudioMixerSink extends app.media.editor.transcode.AudioMixerSink {
        public AudioMixerSink(Object unused) {
            transcoder = TranscoderCore.this;
        }
    }

    public void onDecoderFormatReady(MediaFormat format) {
        Logger.TRANSCODER.info("ShortVideoTranscoderCore", "audio decoder format ready: " + format);
    }

    public static void startAudioDecoder(TranscoderCore core, MediaFormat srcFormat,
                                         app.media.editor.transcode.AudioMixerSink sink, MediaFormat encoderFormat) {
        Logger.TRANSCODER.error("ShortVideoTranscoderCore", "audio decoding is not available: " + srcFormat);
    }

    public static void transcodeVideo(TranscoderCore core, int width, int height, int bitrate) {
        Logger.TRANSCODER.error("ShortVideoTranscoderCore", "video transcoding is not available: "
                + core.source + " to " + width + "x" + height + " at " + bitrate);
    }
}
