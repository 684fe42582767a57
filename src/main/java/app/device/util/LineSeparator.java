/*
 * Holds the platform line separator, read once from system properties.
 */
package app.device.util;

public final class LineSeparator {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
