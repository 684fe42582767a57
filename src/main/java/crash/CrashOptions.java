package crash;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * The crash log folder and how many logs of each kind it keeps. start() trims the folder in the
 * background after the given delay, oldest logs first.
 */
public class CrashOptions {
    public static final CrashOptions instance = new CrashOptions();

    public static final String JAVA_SUFFIX = ".java.xcrash";
    public static final String NATIVE_SUFFIX = ".native.xcrash";
    public static final String ANR_SUFFIX = ".anr.xcrash";

    public String logDir;
    public int javaLogCountMax;
    public int nativeLogCountMax;
    public int anrLogCountMax;
    public int delayMs;

    /**
     * Makes the folder. The placeholder arguments (spare files kept for native crash logs) are
     * accepted for the native handler, which is not available here.
     */
    public void init(String logDir, int javaLogCountMax, int nativeLogCountMax, int anrLogCountMax,
                     int placeholderCountMax, int placeholderSizeKb, int delayMs) {
        this.logDir = logDir;
        this.javaLogCountMax = javaLogCountMax;
        this.nativeLogCountMax = nativeLogCountMax;
        this.anrLogCountMax = anrLogCountMax;
        this.delayMs = delayMs;
        File dir = new File(logDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public void start() {
        if (logDir == null) {
            return;
        }
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(Math.max(delayMs, 0));
            } catch (InterruptedException e) {
                return;
            }
            trim();
        }, "crash-log-trim");
        thread.setDaemon(true);
        thread.start();
    }

    public void trim() {
        trim(JAVA_SUFFIX, javaLogCountMax);
        trim(NATIVE_SUFFIX, nativeLogCountMax);
        trim(ANR_SUFFIX, anrLogCountMax);
    }

    /**
     * Log names start with "tombstone_" and the time, so name order is age order.
     */
    private void trim(String suffix, int max) {
        File[] logs = new File(logDir).listFiles((dir, name) -> name.startsWith("tombstone_") && name.endsWith(suffix));
        if (logs == null || logs.length <= max) {
            return;
        }
        Arrays.sort(logs, Comparator.comparing(File::getName));
        for (int i = 0; i < logs.length - max; i++) {
            logs[i].delete();
        }
    }
}
