package crash;

import android.os.Build;
import android.os.Process;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Catches uncaught Java exceptions: writes a log (process, app, the stack trace, and as asked the
 * logcat tail, open files, sockets and other threads), tells the callback where it went, closes the
 * tracked activities and then hands the crash on to the previous handler or ends the process.
 */
public class CrashMonitor implements Thread.UncaughtExceptionHandler {
    public static final CrashMonitor instance = new CrashMonitor();

    public int pid;
    public String processName;
    public String appId;
    public String appVersion;
    public String logDir;
    public boolean rethrow;
    public int logcatSystemLines;
    public int logcatEventsLines;
    public int logcatMainLines;
    public boolean dumpFds;
    public boolean dumpNetworkInfo;
    public boolean dumpAllThreads;
    public int dumpAllThreadsCountMax;
    public String[] dumpAllThreadsWhiteList;
    public LiveDetectException callback;
    public Thread.UncaughtExceptionHandler previousHandler;

    public void init(int pid, String processName, String appId, String appVersion, String logDir,
                     boolean rethrow, int logcatSystemLines, int logcatEventsLines, int logcatMainLines,
                     boolean dumpFds, boolean dumpNetworkInfo, boolean dumpAllThreads,
                     int dumpAllThreadsCountMax, String[] dumpAllThreadsWhiteList,
                     LiveDetectException callback) {
        this.pid = pid;
        this.processName = processName == null ? "unknown" : processName;
        this.appId = appId;
        this.appVersion = appVersion;
        this.logDir = logDir;
        this.rethrow = rethrow;
        this.logcatSystemLines = logcatSystemLines;
        this.logcatEventsLines = logcatEventsLines;
        this.logcatMainLines = logcatMainLines;
        this.dumpFds = dumpFds;
        this.dumpNetworkInfo = dumpNetworkInfo;
        this.dumpAllThreads = dumpAllThreads;
        this.dumpAllThreadsCountMax = dumpAllThreadsCountMax;
        this.dumpAllThreadsWhiteList = dumpAllThreadsWhiteList;
        this.callback = callback;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // Handled once: a crash while handling goes straight to the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(previousHandler);
        String content = buildLog(thread, throwable);
        String logPath = null;
        String emergency = null;
        try {
            File dir = new File(logDir);
            dir.mkdirs();
            String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
            File log = new File(dir, "tombstone_" + time + "_" + appVersion + "__" + processName + CrashOptions.JAVA_SUFFIX);
            try (FileWriter writer = new FileWriter(log)) {
                writer.write(content);
            }
            logPath = log.getAbsolutePath();
        } catch (Exception e) {
            emergency = content;
        }
        if (callback != null) {
            try {
                callback.onCrash(logPath, emergency);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ActivityTracker.instance.finishAll();
        if (rethrow && previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        } else {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }

    public String buildLog(Thread thread, Throwable throwable) {
        StringWriter out = new StringWriter();
        PrintWriter writer = new PrintWriter(out);
        writer.println("Crash type: 'java'");
        writer.println("Crash time: '" + new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()) + "'");
        writer.println("App ID: '" + appId + "'");
        writer.println("App version: '" + appVersion + "'");
        writer.println("OS version: '" + Build.VERSION.RELEASE + "' (API " + Build.VERSION.SDK_INT + ")");
        writer.println("Model: '" + Build.MODEL + "', brand: '" + Build.BRAND + "'");
        writer.println("pid: " + pid + ", tid: " + Process.myTid() + ", name: " + thread.getName() + "  >>> " + processName + " <<<");
        writer.println();
        writer.println("java stacktrace:");
        throwable.printStackTrace(writer);
        writer.println();
        appendCommand(writer, "logcat main", logcatMainLines, "main");
        appendCommand(writer, "logcat system", logcatSystemLines, "system");
        appendCommand(writer, "logcat events", logcatEventsLines, "events");
        if (dumpFds) {
            String[] fds = new File("/proc/self/fd").list();
            writer.println("open files: " + (fds == null ? "unknown" : String.valueOf(fds.length)));
            writer.println();
        }
        if (dumpNetworkInfo) {
            for (String name : new String[]{"tcp", "tcp6", "udp", "udp6"}) {
                appendFile(writer, "/proc/self/net/" + name);
            }
        }
        if (dumpAllThreads) {
            appendThreads(writer, thread);
        }
        writer.flush();
        return out.toString();
    }

    private void appendCommand(PrintWriter writer, String title, int lines, String buffer) {
        if (lines <= 0) {
            return;
        }
        writer.println("--------- " + title + " (last " + lines + " lines)");
        try {
            java.lang.Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-b", buffer, "-d", "-v", "threadtime",
                    "-t", String.valueOf(lines), "--pid", String.valueOf(pid)});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    writer.println(line);
                }
            }
        } catch (Exception e) {
            writer.println("(not available: " + e.getMessage() + ")");
        }
        writer.println();
    }

    private void appendFile(PrintWriter writer, String path) {
        writer.println("--------- " + path);
        try (BufferedReader reader = new BufferedReader(new java.io.FileReader(path))) {
            String line;
            while ((line = reader.readLine()) != null) {
                writer.println(line);
            }
        } catch (Exception e) {
            writer.println("(not available: " + e.getMessage() + ")");
        }
        writer.println();
    }

    /**
     * Other threads' stacks, only those whose name contains an entry of the white list when one is
     * given, at most dumpAllThreadsCountMax of them when that is positive.
     */
    private void appendThreads(PrintWriter writer, Thread crashed) {
        int count = 0;
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            Thread other = entry.getKey();
            if (other == crashed || !matchesWhiteList(other.getName())) {
                continue;
            }
            if (dumpAllThreadsCountMax > 0 && count >= dumpAllThreadsCountMax) {
                writer.println("(more threads not dumped)");
                break;
            }
            count++;
            writer.println("--------- thread \"" + other.getName() + "\" tid=" + other.getId() + " " + other.getState());
            for (StackTraceElement element : entry.getValue()) {
                writer.println("    at " + element);
            }
            writer.println();
        }
    }

    private boolean matchesWhiteList(String name) {
        if (dumpAllThreadsWhiteList == null || dumpAllThreadsWhiteList.length == 0) {
            return true;
        }
        for (String item : dumpAllThreadsWhiteList) {
            if (item != null && name.contains(item)) {
                return true;
            }
        }
        return false;
    }
}
