package yuv;

import android.media.MediaCodecInfo;

import app.video.FrameConverter;

/**
 * Turns NV21 camera frames (Y plane, then V/U pairs) into the encoder's 4:2:0 layout: I420 for
 * the planar colour format (Y, then all U, then all V), NV12 (Y, then U/V pairs) otherwise.
 */
public class YuvConverter implements FrameConverter {
    public final int width;
    public final int height;
    public final int colorFormat;

    public YuvConverter(int width, int height, int colorFormat) {
        this.width = width;
        this.height = height;
        this.colorFormat = colorFormat;
    }

    @Override
    public void convert(byte[] data, byte[] out, int length) {
        int frameSize = width * height;
        int chromaCount = frameSize / 4;
        if (length < frameSize + chromaCount * 2 || out.length < frameSize + chromaCount * 2) {
            System.arraycopy(data, 0, out, 0, Math.min(length, out.length));
            return;
        }
        System.arraycopy(data, 0, out, 0, frameSize);
        boolean planar = colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
        for (int i = 0; i < chromaCount; i++) {
            byte v = data[frameSize + i * 2];
            byte u = data[frameSize + i * 2 + 1];
            if (planar) {
                out[frameSize + i] = u;
                out[frameSize + chromaCount + i] = v;
            } else {
                out[frameSize + i * 2] = u;
                out[frameSize + i * 2 + 1] = v;
            }
        }
    }
}
