// Stand-in for the Qiniu short-video SDK's audio mixer (vendor SDK, not served): only its callback
// type, which the editor's transcoder implements.
package com.qiniu.pili.droid.shortvideo.process.audio;

public class MultiAudioMixer {

    /** Receives the mixer's output. */
    public interface a {
    }
}
