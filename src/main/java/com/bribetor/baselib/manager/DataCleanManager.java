package com.bribetor.baselib.manager;

import android.content.Context;

import com.eldero.android.complat.FileUtils;

import java.util.Locale;

/**
 * The app's cache (internal and external cache folders): its size as text, and clearing it.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getDirLength(context.getCacheDir()) + FileUtils.getDirLength(context.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteDirContents(context.getCacheDir());
        FileUtils.deleteDirContents(context.getExternalCacheDir());
    }

    /** 0 -> "0K", 1536 -> "1.50KB", 3145728 -> "3.00MB". */
    static String formatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", gb);
    }
}
