package com.bribetor.baselib.util;

import android.app.Activity;
import android.app.Application;
import android.util.DisplayMetrics;

/**
 * Fits layouts to the screen width: sets the activity's density so that the screen is 360 dp
 * wide, keeping the user's font scale.
 */
public class ScreenFitUtil {
    private static final float DESIGN_WIDTH_DP = 360f;

    public static void setCustomDensity(Activity activity, Application application) {
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        float fontScale = appMetrics.scaledDensity / appMetrics.density;
        float density = appMetrics.widthPixels / DESIGN_WIDTH_DP;
        int densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        activityMetrics.density = density;
        activityMetrics.scaledDensity = density * fontScale;
        activityMetrics.densityDpi = densityDpi;
    }
}
