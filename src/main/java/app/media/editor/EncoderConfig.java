package app.media.editor;

/**
 * Settings of the video encoder: size, bit rate, frame rate, key-frame spacing in frames, H.264
 * profile and bit-rate mode.
 */
public class EncoderConfig {
    public int width;
    public int height;
    public int bitrate = 1000 * 1000;
    public int frameRate = 30;
    public int keyFrameInterval = 60;
    public Profile profile = Profile.BASELINE;
    public BitrateMode bitrateMode = BitrateMode.QUALITY_PRIORITY;

    public EncoderConfig(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public enum Profile {
        BASELINE,
        MAIN,
        HIGH
    }

    public enum BitrateMode {
        QUALITY_PRIORITY,
        BITRATE_PRIORITY,
        CONSTANT_QUALITY_PRIORITY
    }
}
