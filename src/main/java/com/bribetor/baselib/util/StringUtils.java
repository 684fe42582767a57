package com.bribetor.baselib.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Text helpers: defaults for missing values, phone and e-mail checks, masking.
 */
public class StringUtils {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** "0" for a null or empty text. */
    public static String null2zero(String s) {
        return TextUtils.isEmpty(s) ? "0" : s;
    }

    /** "" for null. */
    public static String null2EmptyStr(String s) {
        return s == null ? "" : s;
    }

    /** "" for null, else the object's text. */
    public static String obj2Str(Object o) {
        return o == null ? "" : o.toString();
    }

    /** An 11-digit mainland mobile number (1, then 3-9, then nine digits). */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /** 13812345678 -> 138****5678; shorter texts are returned as they are. */
    public static String secretPhone(String phone) {
        if (phone == null || phone.length() < 7) {
            return null2EmptyStr(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The first and last four characters stay, the ones between become '*'. */
    public static String secretIdCard(String idCard) {
        if (idCard == null || idCard.length() <= 8) {
            return null2EmptyStr(idCard);
        }
        StringBuilder sb = new StringBuilder(idCard.substring(0, 4));
        for (int i = 4; i < idCard.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(idCard.substring(idCard.length() - 4)).toString();
    }
}
