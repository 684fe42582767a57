package com.eldero.android.complat;

/**
 * Screen size.
 */
public class ScreenUtils {

    /** Width of the screen in pixels. */
    public static int getScreenWidth() {
        return UtilsInit.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
