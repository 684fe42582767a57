package app.device.util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class DeviceUtils2 {

    /**
     * The 4:2:0 colour format the device's first H.264 encoder takes: semi-planar when it lists
     * it, else planar, else semi-planar as the common default.
     */
    public static int getColorFormat() {
        int semiPlanar = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        int planar = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
                if (!info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!"video/avc".equalsIgnoreCase(type)) {
                        continue;
                    }
                    int[] formats = info.getCapabilitiesForType(type).colorFormats;
                    boolean hasPlanar = false;
                    for (int format : formats) {
                        if (format == semiPlanar) {
                            return semiPlanar;
                        }
                        hasPlanar |= format == planar;
                    }
                    if (hasPlanar) {
                        return planar;
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return semiPlanar;
    }

    /**
     * The picked file as the one-item list the file choosers report.
     */
    public static List<File> getLocalId(File file) {
        return Collections.singletonList(file);
    }
}
