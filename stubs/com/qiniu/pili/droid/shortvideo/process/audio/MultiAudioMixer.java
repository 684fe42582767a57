// Stand-in for the Qiniu PLDroid short-video SDK (not served; member names as the SDK ships them):
// the audio mixer, here only its callback interface, which the app's transcoder implements.
// Mixing is not available here.
package com.qiniu.pili.droid.shortvideo.process.audio;

public class MultiAudioMixer {

    /** Receives mixed audio. */
    public interface a {
    }
}
