// Stand-in for xCrash's Util.getProcessName (com.iqiyi.xcrash, package-private in the AAR): the
// name of the process with the given pid.
package crash;

import android.app.ActivityManager;
import android.content.Context;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class ProcessUtils {

    /** From the activity manager, else from /proc/<pid>/cmdline; null when neither knows it. */
    public static String getProcessName(Context context, int pid) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid && info.processName != null && !info.processName.isEmpty()) {
                        return info.processName;
                    }
                }
            }
        } catch (Exception ignored) {
            // fall back to /proc
        }
        try (FileInputStream in = new FileInputStream("/proc/" + pid + "/cmdline")) {
            byte[] buf = new byte[512];
            int n = in.read(buf);
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return end > 0 ? new String(buf, 0, end, StandardCharsets.UTF_8).trim() : null;
        } catch (Exception e) {
            return null;
        }
    }
}
