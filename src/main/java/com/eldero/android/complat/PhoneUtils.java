package com.eldero.android.complat;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * The app's device id and the SIM operator.
 */
public class PhoneUtils {
    private static final String KEY_UUID = "device_uuid";

    /** A random id made on first use and kept in the preferences, so it stays the same for this install. */
    public static synchronized String getUUID() {
        SPUtils sp = SPUtils.init();
        String uuid = sp.getString(KEY_UUID, "");
        if (StringUtils.isSpace(uuid)) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            sp.putString(KEY_UUID, uuid);
        }
        return uuid;
    }

    /** MCC+MNC of the SIM (e.g. "46000"), or "" without a ready SIM. */
    public static String getSimOperatorCode() {
        TelephonyManager tm = (TelephonyManager) UtilsInit.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        String operator = tm.getSimOperator();
        return operator == null ? "" : operator;
    }
}
