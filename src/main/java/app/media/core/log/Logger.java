package app.media.core.log;

import android.util.Log;

/**
 * The short-video editor's logs, one per part; a message's tag is the part's, joined with the
 * caller's tag when one is given.
 */
public final class Logger {
    public static final Logger LOADER = new Logger("NativeLoader");
    public static final Logger TRANSCODER = new Logger("Transcoder");

    public final String part;

    public Logger(String part) {
        this.part = part;
    }

    public void info(String tag, String message) {
        Log.i(tagOf(tag), message);
    }

    public void error(String tag, String message) {
        Log.e(tagOf(tag), message);
    }

    private String tagOf(String tag) {
        return tag == null ? part : part + ":" + tag;
    }
}
