package app.video.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;

import app.media.editor.EncoderConfig;
import app.video.encoder.listener.EncoderListener;

import java.nio.ByteBuffer;

/**
 * 功能： 硬编，继承自Encoder并实现编码器监听接口，实现了Encoder定义的方法
 */
public class HwVideoEncoder extends Encoder implements EncoderListener {
    /**
     * 编码器监听器
     */
    public EncoderListener mListener;
    /**
     * 硬编编码器配置
     */
    public EncoderConfig mConfig;

    /**
     * 构造，赋值编码器配置
     */
    public HwVideoEncoder(EncoderConfig config) {
        mConfig = config;
        // 编码器自身接收回调，再转发给外部监听器
        mCallback = this;
    }

    @Override
    public String getEncoderName() {
        return "HWVideoEncoder";
    }

    @Override
    public MediaFormat createMediaFormat() {
        MediaFormat mediaFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC,
                mConfig.getWidth(), mConfig.getHeight());
        // Key-frame spacing in seconds, rounded: 60 frames at 30 fps gives 2, 15 at 30 gives 0.5
        // and rounds to 1, and anything under half the frame rate rounds to 0.
        float iFrameInterval = 1.0f * mConfig.keyFrameInterval / mConfig.frameRate;
        iFrameInterval = Math.round(iFrameInterval);
        // Input frames come through a Surface, not through byte buffers.
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // Bit rate and frame rate are scaled by mRateFactor and truncated by the cast, but the
        // key-frame interval above uses the unscaled frame rate.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, (int) (mConfig.bitrate * mRateFactor));
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, (int) (mConfig.frameRate * mRateFactor));
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, (int) iFrameInterval);
        // Baseline stays for any profile other than MAIN or HIGH.
        int profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        switch (mConfig.profile) {
            case MAIN:
                profile = MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
                break;
            case HIGH:
                profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
                break;
            default:
                break;
        }
        mediaFormat.setInteger(MediaFormat.KEY_PROFILE, profile);
        mediaFormat.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel1);
        int bitrateMode;
        // Any bitrate mode other than these two falls through to VBR.
        if (mConfig.bitrateMode == EncoderConfig.BitrateMode.BITRATE_PRIORITY) {
            bitrateMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR;
        } else if (mConfig.bitrateMode == EncoderConfig.BitrateMode.CONSTANT_QUALITY_PRIORITY) {
            bitrateMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ;
        } else {
            bitrateMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
        }
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, bitrateMode);
        return mediaFormat;
    }

    @Override
    public String getMimeType() {
        return MediaFormat.MIMETYPE_VIDEO_AVC;
    }

    /**
     * 获取编码器类型
     */
    @Override
    public Encoder.EncoderType getType() {
        return EncoderType.VIDEO_ENCODER;
    }

    @Override
    public void onActiveChanged(boolean active) {
        // Events are dropped while no listener is set.
        if (mListener != null) {
            mListener.onActiveChanged(active);
        }
    }

    @Override
    public void onSurfaceChanged(Surface surface) {
        if (mListener != null) {
            mListener.onSurfaceChanged(surface);
        }
    }

    @Override
    public void onFormatChanged(MediaFormat format) {
        if (mListener != null) {
            mListener.onFormatChanged(format);
        }
    }

    @Override
    public void onEncodedBuffer(ByteBuffer encodeBuffer, MediaCodec.BufferInfo info) {
        if (mListener != null) {
            mListener.onEncodedBuffer(encodeBuffer, info);
        }
    }

    @Override
    public void onEosChanged(boolean eos) {
        if (mListener != null) {
            mListener.onEosChanged(eos);
        }
    }

}
