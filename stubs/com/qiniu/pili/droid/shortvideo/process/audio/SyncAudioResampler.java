// Stand-in for the Qiniu PLDroid short-video SDK (not served; member names as the SDK ships them):
// the audio resampler's state, its playback-rate setting (l) and rate filter (m). Its native
// resampling is not available here.
package com.qiniu.pili.droid.shortvideo.process.audio;

import app.media.editor.transcode.PlaybackRateFilter;

public class SyncAudioResampler {
    public double l = 1.0;
    public final PlaybackRateFilter m = new PlaybackRateFilter();
}
