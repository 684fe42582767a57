package app.video.encoder;

import android.media.MediaFormat;

import app.video.encoder.listener.EncoderListener;

/**
 * 编码器基类：子类给出名称、格式、MIME类型和类型，事件交给mCallback
 */
public abstract class Encoder {
    /** Receives the encoder's events. */
    public EncoderListener mCallback;
    /** Scales the configured bit rate and frame rate; 1 keeps them. */
    public float mRateFactor = 1.0f;

    public abstract String getEncoderName();

    public abstract MediaFormat createMediaFormat();

    public abstract String getMimeType();

    public abstract EncoderType getType();

    public enum EncoderType {
        VIDEO_ENCODER,
        AUDIO_ENCODER
    }
}
