package com.eldero.android.complat;

import java.util.regex.Pattern;

/**
 * String checks shared by the screens.
 */
public class StringUtils {
    private static final Pattern HTML_TAG = Pattern.compile("<[^>]+>");

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Null, empty or only white space. */
    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** True when the text holds a character outside the Basic Multilingual Plane or a symbol-other (emoji). */
    public static boolean containsEmoji(String s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            if (Character.isSupplementaryCodePoint(cp) || Character.getType(cp) == Character.OTHER_SYMBOL) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /** The text with its HTML tags removed. */
    public static String delHTMLTag(String html) {
        return html == null ? "" : HTML_TAG.matcher(html).replaceAll("").trim();
    }
}
