package com.eldero.android.product.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types into the sign-in fields.
 */
public class StringUtils {

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    /** Quotes, comment and statement marks, and the statement words of SQL. */
    private static final Pattern SQL = Pattern.compile(
            "['\";\\\\%*=<>]|--|/\\*|\\b(select|insert|update|delete|drop|truncate|alter|create|exec|execute|union)\\b",
            Pattern.CASE_INSENSITIVE);

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    public static boolean isEmpty(CharSequence s) {
        return com.eldero.android.complat.StringUtils.isEmpty(s);
    }

    public static boolean containsEmoji(String s) {
        return com.eldero.android.complat.StringUtils.containsEmoji(s);
    }

    /** True when the text holds a character or word that could change an SQL statement. */
    public static boolean containsSQL(String s) {
        return s != null && SQL.matcher(s).find();
    }

    /** True when the text holds a Chinese character. */
    public static boolean isChinese(String s) {
        return s != null && CHINESE.matcher(s).find();
    }

    public static boolean isMobileExact(CharSequence s) {
        return s != null && MOBILE_EXACT.matcher(s).matches();
    }
}
