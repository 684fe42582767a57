package app.media.editor.audio.resample;

import app.media.editor.transcode.PlaybackRateFilter;

import com.qiniu.pili.droid.shortvideo.process.audio.SyncAudioResampler;

import java.nio.ByteBuffer;

/**
 * Passes each frame the speed filter lets through on to the resampler behind it.
 */
public class ResamplerCallback implements PlaybackRateFilter.FrameListener {
    public final SyncAudioResampler resampler;

    public ResamplerCallback(SyncAudioResampler resampler) {
        this.resampler = resampler;
    }

    @Override
    public void onFrame(ByteBuffer buffer, int size, long presentationTimeUs) {
        resampler.a(buffer, size, presentationTimeUs);
    }
}
