package com.eldero.android.complat;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The app's own folders on external storage, or in internal storage when none is mounted.
 */
public class SDCardUtils {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The app's folder for the given type (e.g. Environment.DIRECTORY_DOWNLOADS, or a sub-path of
     * one), created if missing.
     */
    public static File getCacheDirectory(String type) {
        Context context = UtilsInit.getApp();
        File dir = null;
        if (isSDCardEnable()) {
            dir = context.getExternalFilesDir(type);
        }
        if (dir == null) {
            dir = type == null ? context.getFilesDir() : new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Absolute path of getCacheDirectory(type), without a trailing separator. */
    public static String getCachePath(String type) {
        return getCacheDirectory(type).getAbsolutePath();
    }
}
