// Stand-in for the THID liveness SDK's native library (com.dravelin.live.vl.sdk, loaded through JNA,
// not served). The liveness engine is not available here: liveInit and the detection calls answer
// ERR_NOT_AVAILABLE, the licence check refuses (expiry 0) and no keys are handed out. The YUV helpers
// are plain Java conversions of NV21 frames.
package com.dravelin.live.vl.sdk;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;

import java.security.SecureRandom;

public interface THIDGarraDorLibrary {
    /** Returned by the engine calls: the liveness engine is not available here. */
    int ERR_NOT_AVAILABLE = -1001;

    THIDGarraDorLibrary INSTANCE = new NotAvailable();

    int setLiveConfig(String key, String value);

    int liveInit(String modelPath, String saveDir, String license);

    int liveReset();

    int liveDestroy();

    int garraDorFrame(byte[] rgb, int width, int height, int action, THIDFaceLiveResult result);

    int garraDorSingle(byte[] rgb, int width, int height, THIDFaceLiveResult result);

    int setFlashColor(int color);

    int checkLicExpire(String license, IntByReference expire);

    int dequeueKeyType(Pointer key, int type);

    int getRandomKey(byte[] key, int length);

    void yuv420sp2rgb(byte[] yuv, byte[] rgb, int width, int height);

    void yuv420spFlip(byte[] yuv, int width, int height);

    void yuv420spRotate(byte[] yuv, int width, int height, int rotation, int mirror);

    final class NotAvailable implements THIDGarraDorLibrary {
        private final SecureRandom random = new SecureRandom();

        @Override
        public int setLiveConfig(String key, String value) {
            return 0;
        }

        @Override
        public int liveInit(String modelPath, String saveDir, String license) {
            return ERR_NOT_AVAILABLE;
        }

        @Override
        public int liveReset() {
            return 0;
        }

        @Override
        public int liveDestroy() {
            return 0;
        }

        @Override
        public int garraDorFrame(byte[] rgb, int width, int height, int action, THIDFaceLiveResult result) {
            result.liveStatus = -1;
            return ERR_NOT_AVAILABLE;
        }

        @Override
        public int garraDorSingle(byte[] rgb, int width, int height, THIDFaceLiveResult result) {
            result.liveStatus = -1;
            return ERR_NOT_AVAILABLE;
        }

        @Override
        public int setFlashColor(int color) {
            return ERR_NOT_AVAILABLE;
        }

        /** Refuses every licence: the expiry stays 0. */
        @Override
        public int checkLicExpire(String license, IntByReference expire) {
            if (expire != null) {
                expire.setValue(0);
            }
            return ERR_NOT_AVAILABLE;
        }

        /** No engine keys here: nothing is written and the length is 0. */
        @Override
        public int dequeueKeyType(Pointer key, int type) {
            return 0;
        }

        @Override
        public int getRandomKey(byte[] key, int length) {
            byte[] bytes = new byte[Math.min(length, key.length)];
            random.nextBytes(bytes);
            System.arraycopy(bytes, 0, key, 0, bytes.length);
            return 0;
        }

        /** NV21 (Y plane, then interleaved V/U at half resolution) to packed RGB, 3 bytes a pixel. */
        @Override
        public void yuv420sp2rgb(byte[] yuv, byte[] rgb, int width, int height) {
            int frameSize = width * height;
            for (int j = 0; j < height; j++) {
                int uvp = frameSize + (j >> 1) * width;
                int u = 0;
                int v = 0;
                for (int i = 0; i < width; i++) {
                    int y = Math.max(0, (0xff & yuv[j * width + i]) - 16);
                    if ((i & 1) == 0) {
                        v = (0xff & yuv[uvp++]) - 128;
                        u = (0xff & yuv[uvp++]) - 128;
                    }
                    int y1192 = 1192 * y;
                    int r = clamp(y1192 + 1634 * v);
                    int g = clamp(y1192 - 833 * v - 400 * u);
                    int b = clamp(y1192 + 2066 * u);
                    int o = (j * width + i) * 3;
                    rgb[o] = (byte) r;
                    rgb[o + 1] = (byte) g;
                    rgb[o + 2] = (byte) b;
                }
            }
        }

        private static int clamp(int value) {
            return Math.max(0, Math.min(262143, value)) >> 10;
        }

        /** Turns an NV21 frame by 180 degrees in place. */
        @Override
        public void yuv420spFlip(byte[] yuv, int width, int height) {
            int frameSize = width * height;
            reverse(yuv, 0, frameSize, 1);
            reverse(yuv, frameSize, frameSize / 2, 2);
        }

        private static void reverse(byte[] data, int offset, int length, int unit) {
            for (int a = 0, b = length - unit; a < b; a += unit, b -= unit) {
                for (int k = 0; k < unit; k++) {
                    byte t = data[offset + a + k];
                    data[offset + a + k] = data[offset + b + k];
                    data[offset + b + k] = t;
                }
            }
        }

        /** Turns an NV21 frame by 90 or 270 degrees in place (it becomes height x width), mirrored when mirror is 1. */
        @Override
        public void yuv420spRotate(byte[] yuv, int width, int height, int rotation, int mirror) {
            int frameSize = width * height;
            byte[] out = new byte[frameSize * 3 / 2];
            boolean clockwise = rotation == 90;
            // the new frame is height wide and width high
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int nx = clockwise ? height - 1 - y : y;
                    int ny = clockwise ? x : width - 1 - x;
                    if (mirror == 1) {
                        nx = height - 1 - nx;
                    }
                    out[ny * height + nx] = yuv[y * width + x];
                }
            }
            int cw = width / 2;
            int ch = height / 2;
            for (int y = 0; y < ch; y++) {
                for (int x = 0; x < cw; x++) {
                    int nx = clockwise ? ch - 1 - y : y;
                    int ny = clockwise ? x : cw - 1 - x;
                    if (mirror == 1) {
                        nx = ch - 1 - nx;
                    }
                    int src = frameSize + (y * cw + x) * 2;
                    int dst = frameSize + (ny * ch + nx) * 2;
                    out[dst] = yuv[src];
                    out[dst + 1] = yuv[src + 1];
                }
            }
            System.arraycopy(out, 0, yuv, 0, out.length);
        }
    }
}
