package com.eldero.android.product.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Takes the user to the system page where this app's permissions (here: location) are switched
 * on. The screen that calls it checks again when the user comes back (onRestart).
 */
public class JurisdictionUtils {

    private final Activity mActivity;

    public JurisdictionUtils(Activity activity) {
        mActivity = activity;
    }

    /** Opens the app's details page in the system settings, or the settings home if there is none. */
    public void getJurisdiction() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mActivity.getPackageName(), null));
        try {
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            mActivity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }
}
