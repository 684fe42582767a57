/*
 * Lazily creates and caches one resampler and one direct scratch buffer per holder, so repeated
 * calls return the same objects. The resampler's rate filter is given a ResamplerCallback that
 * wraps that same resampler as its frame listener.
 */
package app.media.editor;

import app.media.editor.audio.resample.ResamplerCallback;
import app.media.editor.transcode.PlaybackRateFilter;

import com.qiniu.pili.droid.shortvideo.process.audio.SyncAudioResampler;

import java.nio.ByteBuffer;

public class AudioResamplerHolder {

    public SyncAudioResampler mSyncAudioResampler;
    public ByteBuffer mScratchBuffer;

    public SyncAudioResampler getResampler() {
        // Setup runs only on first creation; later calls return the cached instance without
        // resetting any fields.
        if (mSyncAudioResampler == null) {
            mSyncAudioResampler = new SyncAudioResampler();
            mSyncAudioResampler.l = 0.0;
            PlaybackRateFilter rateFilter = mSyncAudioResampler.m;
            rateFilter.rate = 0.0;
            rateFilter.listener = new ResamplerCallback(mSyncAudioResampler);
        }
        return mSyncAudioResampler;
    }

    public ByteBuffer getBuffer() {
        if (mScratchBuffer == null) {
            // 2 * 1024 = 2048 bytes, allocated once and then reused by every later call.
            mScratchBuffer = ByteBuffer.allocateDirect(2 * 1024);
        }
        return mScratchBuffer;
    }
}
