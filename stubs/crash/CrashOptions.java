// Stand-in for xCrash's FileManager (com.iqiyi.xcrash, package-private in the AAR) under the name the
// app's copy of XCrash.init uses: the folder of the crash logs and how many of each kind are kept.
package crash;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class CrashOptions {
    public static final CrashOptions instance = new CrashOptions();

    static final String JAVA_SUFFIX = ".java.xcrash";
    static final String NATIVE_SUFFIX = ".native.xcrash";
    static final String ANR_SUFFIX = ".anr.xcrash";

    private String logDir;
    private int javaLogCountMax;
    private int nativeLogCountMax;
    private int anrLogCountMax;

    /**
     * xCrash's FileManager.initialize; the placeholder files xCrash keeps in reserve are not used
     * here, and the clean-up runs when start() is called rather than after delayMs.
     */
    public void init(String logDir, int javaLogCountMax, int nativeLogCountMax, int anrLogCountMax,
                     int placeholderCountMax, int placeholderSizeKb, int delayMs) {
        this.logDir = logDir;
        this.javaLogCountMax = javaLogCountMax;
        this.nativeLogCountMax = nativeLogCountMax;
        this.anrLogCountMax = anrLogCountMax;
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /** xCrash's maintain(): deletes the oldest logs of each kind beyond its maximum. */
    public void start() {
        if (logDir == null) {
            return;
        }
        trim(JAVA_SUFFIX, javaLogCountMax);
        trim(NATIVE_SUFFIX, nativeLogCountMax);
        trim(ANR_SUFFIX, anrLogCountMax);
    }

    private void trim(String suffix, int max) {
        File[] logs = new File(logDir).listFiles((dir, name) -> name.endsWith(suffix));
        if (logs == null || logs.length <= max) {
            return;
        }
        Arrays.sort(logs, Comparator.comparingLong(File::lastModified));
        for (int i = 0; i < logs.length - max; i++) {
            logs[i].delete();
        }
    }
}
