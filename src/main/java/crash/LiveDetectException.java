package crash;

import xcrash.ICrashCallback;

/**
 * Told where a crash log was written: the log path, or an emergency text when the log could not
 * be written.
 */
public interface LiveDetectException extends ICrashCallback {
}
