package com.eldero.android.complat;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;

/**
 * The signed-in user as the web and Weex pages see it, kept in the "user_info" preferences, and the
 * grey mode of the app.
 */
public class ElderoUtils {
    private static final String SP_USER = "user_info";
    private static final String KEY_USER_INFO = "userinfo";
    private static final String KEY_USER_TYPE = "userType";
    private static final String KEY_USER_NAME = "userName";
    private static final String KEY_GRAYSCALE = "grayscale";

    /** The signed-in user's token, or "" when nobody is signed in. */
    public static String getUserInfo() {
        return SPUtils.init(SP_USER).getString(KEY_USER_INFO, "");
    }

    /** Stores the token and user type (10 person, 20 corporate) of the user who just signed in. */
    public static void TransmittingUserInfo(String tokenNo, int userType) {
        SPUtils sp = SPUtils.init(SP_USER);
        sp.putString(KEY_USER_INFO, tokenNo == null ? "" : tokenNo);
        sp.putInt(KEY_USER_TYPE, userType);
    }

    public static void setUserName(String userName) {
        SPUtils.init(SP_USER).putString(KEY_USER_NAME, userName == null ? "" : userName);
    }

    /** The name stored by setUserName, or "" when nobody is signed in. */
    public static String getLoginName() {
        return SPUtils.init(SP_USER).getString(KEY_USER_NAME, "");
    }

    /** Forgets the signed-in user's token, type and name. */
    public static void LoginOut() {
        SPUtils sp = SPUtils.init(SP_USER);
        sp.remove(KEY_USER_INFO);
        sp.remove(KEY_USER_TYPE);
        sp.remove(KEY_USER_NAME);
    }

    /** Switches the grey mode (days of mourning) on or off for the pages drawn afterwards. */
    public static void setGrayscale(boolean grayscale) {
        SPUtils.init().putBoolean(KEY_GRAYSCALE, grayscale);
    }

    /** Draws the view in grey when grey mode is on, in colour otherwise. */
    public static void grayscale(View view) {
        if (view == null) {
            return;
        }
        if (SPUtils.init().getBoolean(KEY_GRAYSCALE, false)) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            view.setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }
}
