package com.bribetor.baselib.util;

import android.text.TextUtils;

import com.bribetor.baselib.model.UserInfoModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The signed-in user of the older modules, kept in Preferences: the login flag and the user as JSON
 * without the password. The password stays in memory only.
 */
public class LoginCacheUtils {
    private static final String IS_LOGIN = "is_login";
    private static final String USER_INFO = "user_info";
    private static final String USER_PSD = "user_psd";
    private static String userPsd;

    public static boolean isLogin() {
        return Boolean.parseBoolean(Preferences.getString(IS_LOGIN, "false"));
    }

    public static void setLogin(boolean login) {
        Preferences.saveString(IS_LOGIN, String.valueOf(login));
    }

    /** The saved user, or null when none is saved. */
    public static UserInfoModel getUserInfo() {
        String json = Preferences.getString(USER_INFO, null);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfoModel.class);
    }

    public static void setUserInfo(UserInfoModel userInfo) {
        String json = null;
        if (userInfo != null) {
            JsonObject tree = new Gson().toJsonTree(userInfo).getAsJsonObject();
            tree.remove("pwd");
            json = tree.toString();
        }
        Preferences.saveString(USER_INFO, json);
    }

    public static void setUserPsd(String psd) {
        userPsd = psd;
    }

    /** Signs out: forgets the flag, the user and the password. */
    public static void clear() {
        Preferences.saveString(IS_LOGIN, null);
        Preferences.saveString(USER_INFO, null);
        Preferences.saveString(USER_PSD, null);
        userPsd = null;
    }
}
