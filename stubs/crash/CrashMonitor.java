// Stand-in for xCrash's JavaCrashHandler (com.iqiyi.xcrash, package-private in the AAR) under the name
// the app's copy of XCrash.init uses: an uncaught exception is written to a log file in the log
// folder, the callback is told where, the app's activities are closed and, with rethrow, the
// previous handler gets the exception.
package crash;

import android.os.Build;
import android.os.Process;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import xcrash.ICrashCallback;

public class CrashMonitor implements Thread.UncaughtExceptionHandler {
    public static final CrashMonitor instance = new CrashMonitor();

    private int pid;
    private String processName;
    private String appId;
    private String appVersion;
    private String logDir;
    private boolean rethrow;
    private boolean dumpAllThreads;
    private int dumpAllThreadsCountMax;
    private String[] dumpAllThreadsWhiteList;
    private ICrashCallback callback;
    private Thread.UncaughtExceptionHandler previous;
    private final Date startTime = new Date();

    /**
     * xCrash's JavaCrashHandler.initialize. The logcat line counts and the fd and network dumps are
     * not read here (no logcat access on the JVM side of the app).
     */
    public void init(int pid, String processName, String appId, String appVersion, String logDir,
                     boolean rethrow, int logcatSystemLines, int logcatEventsLines, int logcatMainLines,
                     boolean dumpFds, boolean dumpNetworkInfo, boolean dumpAllThreads,
                     int dumpAllThreadsCountMax, String[] dumpAllThreadsWhiteList,
                     ICrashCallback callback) {
        this.pid = pid;
        this.processName = processName == null ? "unknown" : processName;
        this.appId = appId;
        this.appVersion = appVersion;
        this.logDir = logDir;
        this.rethrow = rethrow;
        this.dumpAllThreads = dumpAllThreads;
        this.dumpAllThreadsCountMax = dumpAllThreadsCountMax;
        this.dumpAllThreadsWhiteList = dumpAllThreadsWhiteList;
        this.callback = callback;
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (previous != null) {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        String logPath = null;
        String emergency = null;
        try {
            logPath = writeLog(thread, throwable);
        } catch (Exception e) {
            emergency = report(thread, throwable);
        }
        if (callback != null) {
            try {
                callback.onCrash(logPath, emergency);
            } catch (Exception ignored) {
                // the callback must not hide the crash
            }
        }
        ActivityTracker.instance.finishAllActivities();
        if (rethrow && previous != null) {
            previous.uncaughtException(thread, throwable);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }

    private String writeLog(Thread thread, Throwable throwable) throws Exception {
        File dir = new File(logDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IllegalStateException("cannot create " + logDir);
        }
        long now = System.currentTimeMillis();
        File log = new File(dir, String.format(Locale.US, "tombstone_%020d%s", now * 1000, CrashOptions.JAVA_SUFFIX));
        try (FileWriter writer = new FileWriter(log)) {
            writer.write(report(thread, throwable));
        }
        return log.getAbsolutePath();
    }

    private String report(Thread thread, Throwable throwable) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
        StringWriter stack = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stack));
        StringBuilder sb = new StringBuilder();
        sb.append("*** *** *** *** *** *** *** *** *** *** *** *** *** *** *** ***\n")
                .append("Crash type: 'java'\n")
                .append("Start time: '").append(format.format(startTime)).append("'\n")
                .append("Crash time: '").append(format.format(new Date())).append("'\n")
                .append("App ID: '").append(appId).append("'\n")
                .append("App version: '").append(appVersion).append("'\n")
                .append("API level: '").append(Build.VERSION.SDK_INT).append("'\n")
                .append("OS version: '").append(Build.VERSION.RELEASE).append("'\n")
                .append("Manufacturer: '").append(Build.MANUFACTURER).append("'\n")
                .append("Model: '").append(Build.MODEL).append("'\n")
                .append("pid: ").append(pid).append(", tid: ").append(Process.myTid())
                .append(", name: ").append(thread.getName()).append("  >>> ").append(processName).append(" <<<\n\n")
                .append("java stacktrace:\n").append(stack);
        if (dumpAllThreads) {
            sb.append("\n").append(otherThreads(thread));
        }
        return sb.toString();
    }

    private String otherThreads(Thread crashed) {
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread thread = entry.getKey();
            if (thread == crashed || !whiteListed(thread.getName())) {
                continue;
            }
            if (dumpAllThreadsCountMax > 0 && count >= dumpAllThreadsCountMax) {
                break;
            }
            count++;
            sb.append("--- --- --- --- --- --- --- --- --- --- --- --- --- --- --- ---\n")
                    .append("tid: ").append(thread.getId()).append(", name: ").append(thread.getName()).append("\n");
            for (StackTraceElement element : entry.getValue()) {
                sb.append("    at ").append(element).append("\n");
            }
        }
        return sb.toString();
    }

    private boolean whiteListed(String name) {
        if (dumpAllThreadsWhiteList == null) {
            return true;
        }
        for (String regex : dumpAllThreadsWhiteList) {
            if (name.matches(regex)) {
                return true;
            }
        }
        return false;
    }
}
