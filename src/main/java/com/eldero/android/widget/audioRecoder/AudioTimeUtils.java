package com.eldero.android.widget.audioRecoder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for audio files.
 */
public class AudioTimeUtils {

    /**
     * Current local time as yyyyMMddHHmmss, used in recording file names.
     */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * A duration in milliseconds as whole seconds, rounded to the nearest second (1500 gives "2").
     */
    public static String convertMilliSecondToSecond(int milliSecond) {
        return String.valueOf(Math.round(milliSecond / 1000f));
    }
}
