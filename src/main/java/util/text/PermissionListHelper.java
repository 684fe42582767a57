package util.text;

import java.util.Locale;

/**
 * String building helpers of the liveness detector.
 */
public class PermissionListHelper {

    /**
     * Appends the formatted text to builder and returns the whole text, e.g. a folder prefix and
     * "action-%d-%s.jpg" give a file path.
     */
    public static String format(Locale locale, String format, Object[] args, StringBuilder builder) {
        return builder.append(String.format(locale, format, args)).toString();
    }

    /**
     * Appends both parts to builder and returns the whole text.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * A builder that starts with text.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
