package app.device.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.webkit.ValueCallback;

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

    /**
     * Calls phoneNo: mode "1" dials at once (needs CALL_PHONE), any other mode opens the dialer with
     * the number filled in.
     */
    public static void callPhone(Context context, String phoneNo, String mode) {
        String action = "1".equals(mode) ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
        Intent intent = new Intent(action, Uri.parse("tel:" + phoneNo));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The device's Android ID, which stays the same for this app until a factory reset. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** True when the build looks like an emulator's. */
    public static boolean isSimulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.contains("sdk");
    }

    /** True when an su binary is on one of the usual paths. */
    public static boolean isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** Answers a pending file input (either callback form may be null) with nothing picked. */
    public static void cancelFileChooser(ValueCallback<Uri> photoCallback, ValueCallback<Uri[]> multiCallback) {
        if (photoCallback != null) {
            photoCallback.onReceiveValue(null);
        }
        if (multiCallback != null) {
            multiCallback.onReceiveValue(null);
        }
    }
}
