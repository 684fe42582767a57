/*
 * Plain holder of audio sample rates and channel count, defaulting to 44100 Hz mono.
 */
package app.media.editor;

public class AudioConfig {

    public int sampleRate = 44100;
    public int channelCount = 1;
    public int targetSampleRate = 44100;
}
