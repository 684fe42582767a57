/*
 * Implements the mixer's nested callback type and keeps a transcoder reference.
 */
package app.media.editor.transcode;

import com.qiniu.pili.droid.shortvideo.process.audio.MultiAudioMixer;

public class AudioMixerSink implements MultiAudioMixer.a {

    public TranscoderCore transcoder;
}
