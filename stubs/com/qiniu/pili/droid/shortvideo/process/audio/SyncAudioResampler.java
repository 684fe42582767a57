// Stand-in for the Qiniu short-video SDK's audio resampler (vendor SDK, not served): PCM frames come
// in through its speed filter m and are collected in order; the SDK's rate conversion is native and
// not done here, so frames keep their sample rate.
package com.qiniu.pili.droid.shortvideo.process.audio;

import app.media.editor.transcode.PlaybackRateFilter;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class SyncAudioResampler {
    /** The speed the editor set. */
    public double l = 1.0;
    /** The speed filter in front of the resampler. */
    public PlaybackRateFilter m = new PlaybackRateFilter();
    /** The PCM received so far. */
    public final ByteArrayOutputStream output = new ByteArrayOutputStream();

    /** Takes size bytes of PCM from frame's position on. */
    public void a(ByteBuffer frame, int size, long presentationTimeUs) {
        byte[] bytes = new byte[size];
        frame.duplicate().get(bytes);
        output.write(bytes, 0, size);
    }
}
