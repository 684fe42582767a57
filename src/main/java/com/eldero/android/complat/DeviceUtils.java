package com.eldero.android.complat;

import android.os.Build;

/**
 * The device's maker, model and Android version.
 */
public class DeviceUtils {

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim();
    }

    /** The Android release, e.g. "10". */
    public static String getSDKVersionName() {
        return Build.VERSION.RELEASE;
    }
}
