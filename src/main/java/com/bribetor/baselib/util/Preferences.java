package com.bribetor.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bribetor.baselib.BaseApplication;

/**
 * The older modules' saved strings (one preferences file). Saving null removes the key.
 */
public class Preferences {
    private static final String NAME = "baselib_preferences";

    private static SharedPreferences prefs() {
        return BaseApplication.sApp.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
