package com.eldero.android.product.config;

import android.annotation.SuppressLint;
import android.provider.Settings;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.UtilsInit;

/**
 * App-wide switches and request codes.
 */
public class AppConfig {
    /** The app lock asks for the password or fingerprint until it is passed once. */
    public static boolean APP_IS_LOCK = false;
    /** Elderly mode: the splash opens the elderly home page instead of the tabs. */
    public static boolean IS_ELDERLY_MODEL = false;
    public static String ELDERLY_PAGE_URL = BaseConfig.SERVER_URL + "elderly/index.html";

    public static final int USER_PERSON = 1;
    public static final int USER_CORPORATE = 2;

    public static final int IMAGE_CODE = 1001;
    public static final int CAPTURE_CODE = 1002;
    public static final int TAKE_VIDEO_CODE = 1003;

    /** The device id sent with anonymous requests. */
    public static String UUID_DEVICE = "";

    @SuppressLint("HardwareIds")
    public static void setAndroidId() {
        String id = Settings.Secure.getString(UtilsInit.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        UUID_DEVICE = id == null ? "" : id;
    }
}
