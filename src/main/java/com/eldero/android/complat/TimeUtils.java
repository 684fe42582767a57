package com.eldero.android.complat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of millisecond times as text.
 */
public class TimeUtils {

    /** e.g. "2021-03-05". */
    public static String formatDate1(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** e.g. "2021-03-05 14:07:09". */
    public static String formatDate4(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
