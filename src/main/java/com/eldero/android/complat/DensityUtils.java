package com.eldero.android.complat;

/**
 * Conversions between dp, sp and pixels with the app's display metrics.
 */
public class DensityUtils {

    public static int dp2px(float dpValue) {
        float scale = UtilsInit.getApp().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(float pxValue) {
        float scale = UtilsInit.getApp().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(float pxValue) {
        float fontScale = UtilsInit.getApp().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
