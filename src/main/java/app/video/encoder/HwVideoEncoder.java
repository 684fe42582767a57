/*
 * Builds the H.264 (AVC) MediaFormat for a surface-fed video encoder from an EncoderConfig, and
 * relays encoder events to an outside listener. createMediaFormat scales bitrate and frame rate by
 * the inherited mRateFactor. It maps the configured profile and bitrate mode onto MediaCodec
 * constants, and picks the lowest AVC level that fits through avcLevelFor. The constructor sets
 * the inherited mCallback to this object, so callback events land in the five listener methods
 * here. Each of them is passed on to mListener only while mListener is non-null.
 */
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
        // Converts the key-frame spacing from frames to seconds and rounds it: 60 / 30 gives 2,
        // and 10 / 30 = 0.33 rounds to 0. With frameRate 0, the float division gives infinity, and
        // Math.round turns that into Integer.MAX_VALUE.
        float iFrameInterval = 1.0f * mConfig.keyFrameInterval / mConfig.frameRate;
        iFrameInterval = Math.round(iFrameInterval);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // The scaled values are truncated by the int casts: a bitrate of 4,000,000 with a factor
        // of 1.5 becomes 6,000,000.
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, (int) (mConfig.bitrate * mRateFactor));
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, (int) (mConfig.frameRate * mRateFactor));
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, (int) iFrameInterval);
        // Baseline is kept for any profile value other than MAIN or HIGH.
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
        // The level is computed from the same scaled frame rate and bitrate written into the
        // format, so the two stay consistent.
        mediaFormat.setInteger(MediaFormat.KEY_LEVEL, avcLevelFor(mConfig.getWidth(), mConfig.getHeight(),
                (int) (mConfig.frameRate * mRateFactor), (int) (mConfig.bitrate * mRateFactor)));
        int bitrateMode;
        // BITRATE_PRIORITY maps to CBR and CONSTANT_QUALITY_PRIORITY to CQ; any other mode, null
        // included, falls back to VBR.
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

    /**
     * Lowest AVC level whose frame size, macroblock rate and bit rate limits hold the given parameters.
     */
    private static int avcLevelFor(int width, int height, int frameRate, int bitrate) {
        // Rounds each dimension up to whole 16-pixel macroblocks, with the product computed in
        // long: 1280x720 gives 80 * 45 = 3600 macroblocks, or 108000 per second at 30 fps.
        long frameMbs = (long) ((width + 15) / 16) * ((height + 15) / 16);
        long mbps = frameMbs * frameRate;
        int[] levels = {MediaCodecInfo.CodecProfileLevel.AVCLevel1, MediaCodecInfo.CodecProfileLevel.AVCLevel11,
                MediaCodecInfo.CodecProfileLevel.AVCLevel12, MediaCodecInfo.CodecProfileLevel.AVCLevel13,
                MediaCodecInfo.CodecProfileLevel.AVCLevel2, MediaCodecInfo.CodecProfileLevel.AVCLevel21,
                MediaCodecInfo.CodecProfileLevel.AVCLevel22, MediaCodecInfo.CodecProfileLevel.AVCLevel3,
                MediaCodecInfo.CodecProfileLevel.AVCLevel31, MediaCodecInfo.CodecProfileLevel.AVCLevel32,
                MediaCodecInfo.CodecProfileLevel.AVCLevel4, MediaCodecInfo.CodecProfileLevel.AVCLevel41,
                MediaCodecInfo.CodecProfileLevel.AVCLevel42, MediaCodecInfo.CodecProfileLevel.AVCLevel5,
                MediaCodecInfo.CodecProfileLevel.AVCLevel51, MediaCodecInfo.CodecProfileLevel.AVCLevel52};
        // The three limit tables run in parallel with levels by index, in ascending level order,
        // so all four arrays must keep the same length and order.
        int[] maxFs = {99, 396, 396, 396, 396, 792, 1620, 1620, 3600, 5120, 8192, 8192, 8704, 22080, 36864, 36864};
        int[] maxMbps = {1485, 3000, 6000, 11880, 11880, 19800, 20250, 40500, 108000, 216000, 245760, 245760,
                522240, 589824, 983040, 2073600};
        int[] maxKbps = {64, 192, 384, 768, 2000, 4000, 4000, 10000, 14000, 20000, 20000, 50000, 50000, 135000,
                240000, 240000};
        for (int i = 0; i < levels.length; i++) {
            // kbps limits are scaled to bits per second in long arithmetic. For 1280x720 at 30 fps
            // and 4 Mbps, level 3 fails on frame size (1620), and level 3.1 passes (3600, 108000,
            // 14000 kbps).
            if (frameMbs <= maxFs[i] && mbps <= maxMbps[i] && bitrate <= maxKbps[i] * 1000L) {
                return levels[i];
            }
        }
        // Parameters that exceed every limit still get the highest level in the table.
        return levels[levels.length - 1];
    }

    @Override
    public String getMimeType() {
        // Must match the MIME type used in createMediaFormat.
        return MediaFormat.MIMETYPE_VIDEO_AVC;
    }

    /**
     * 获取编码器类型
     */
    @Override
    public Encoder.EncoderType getType() {
        return EncoderType.VIDEO_ENCODER;
    }

    /**
     * Events arriving while mListener is null are dropped, not queued.
     */
    @Override
    public void onActiveChanged(boolean active) {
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
