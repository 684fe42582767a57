/*
 * Starts a transcode from the source by filling shared TranscoderCore fields in order. It selects
 * the given video track, records its format and rewinds to time 0. It then opens a separate audio
 * extractor and starts audio decoding if an audio track exists. Finally it calls transcodeVideo
 * with the requested size and bitrate, which reads the fields set earlier.
 */
package app.media.editor.transcode;

import app.media.core.log.Logger;

import common.util.ArrayUtils;

public class SourceTrackExtractor implements Runnable {

    public final TranscoderCore transcoder;
    public final int trackIndex;
    public final int videoWidth;
    public final int videoHeight;
    public final int bitrate;

    public SourceTrackExtractor(TranscoderCore transcoder, int trackIndex, int videoWidth, int videoHeight, int bitrate) {
        this.transcoder = transcoder;
        this.trackIndex = trackIndex;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.bitrate = bitrate;
    }

    @Override
    public void run() {
        String TAG = "ShortVideoTranscoderCore";
        transcoder.videoExtractor.selectTrack(trackIndex);
        transcoder.srcVideoFormat = transcoder.videoExtractor.getTrackFormat(trackIndex);
        Logger.TRANSCODER.info(TAG, "extracted src video format: " +  transcoder.srcVideoFormat);
        transcoder.videoExtractor.seekTo(0L, 0);
        transcoder.videoExtractor.seekTo(0L, 0);
        // A separate extractor lets audio be read independently of the video extractor.
        transcoder.audioExtractor = ArrayUtils.createExtractor(transcoder.source);
        transcoder.srcAudioFormat = ArrayUtils.getAudioFormat(transcoder.audioExtractor);
        if (transcoder.srcAudioFormat != null) {
            Logger.TRANSCODER.info(TAG, "extracted src audio format: " + transcoder.srcAudioFormat);
        }

        // Without an audio format, audio decoding is skipped and the output has no audio track.
        if (transcoder.srcAudioFormat != null) {
            // Audio decoding starts first; transcodeVideo is called only after that, whether or
            // not audio exists.
            TranscoderCore.startAudioDecoder(transcoder, transcoder.srcAudioFormat, transcoder.new AudioMixerSink(null), null);
            Logger.TRANSCODER.info(TAG, "start extracting src audio frames to reencode");
        } else {
            Logger.TRANSCODER.info(TAG, "dst file will have no audio");
        }
        TranscoderCore.transcodeVideo(transcoder, videoWidth, videoHeight, bitrate);
        Logger.TRANSCODER.info(TAG, "transcode -");
    }
}
