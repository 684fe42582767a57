// Stand-in for xCrash (com.iqiyi.xcrash:xcrash-android-lib; served, but its NativeHandler is
// package-private, the app calls it by obfuscated names and it needs native code, so the real
// artifact stays out). Native crash and ANR capture is not available here: a(...) (xCrash's
// initialize) keeps nothing and returns INIT_NOT_AVAILABLE.
package xcrash;

import android.content.Context;
import android.util.Log;

public class NativeHandler {
    /** Returned by a(...): native crash capture is not available here. */
    public static final int INIT_NOT_AVAILABLE = -1;

    /** The instance (xCrash's getInstance()). */
    public static final NativeHandler a_4 = new NativeHandler();

    private NativeHandler() {
    }

    /** xCrash's initialize(...): native crash and ANR handler set-up. */
    public int a(Context ctx, ILibLoader libLoader, String appId, String appVersion, String logDir,
                 boolean crashEnable, boolean crashRethrow,
                 int crashLogcatSystemLines, int crashLogcatEventsLines, int crashLogcatMainLines,
                 boolean crashDumpElfHash, boolean crashDumpMap, boolean crashDumpFds,
                 boolean crashDumpNetworkInfo, boolean crashDumpAllThreads,
                 int crashDumpAllThreadsCountMax, String[] crashDumpAllThreadsWhiteList,
                 ICrashCallback crashCallback,
                 boolean anrEnable, boolean anrRethrow, boolean anrCheckProcessState,
                 int anrLogcatSystemLines, int anrLogcatEventsLines, int anrLogcatMainLines,
                 boolean anrDumpFds, boolean anrDumpNetworkInfo,
                 ICrashCallback anrCallback) {
        Log.w("xcrash", "native crash capture is not available here");
        return INIT_NOT_AVAILABLE;
    }
}
