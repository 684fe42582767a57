package com.eldero.android.complat;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.device.util.AppInstallChecker;

/**
 * Facts about this app and the apps installed beside it.
 */
public class AppUtils {

    public static boolean isInstallApp(String packageName) {
        if (StringUtils.isSpace(packageName)) {
            return false;
        }
        return AppInstallChecker.isPackageInstalled(UtilsInit.getApp(), packageName);
    }

    /** The label of this app, or "" when it cannot be read. */
    public static String getAppName() {
        try {
            PackageManager pm = UtilsInit.getApp().getPackageManager();
            ApplicationInfo ai = UtilsInit.getApp().getApplicationInfo();
            CharSequence label = ai.loadLabel(pm);
            return label == null ? "" : label.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** versionName of this app, or "" when it cannot be read. */
    public static String getAppVersionName() {
        try {
            PackageInfo pi = UtilsInit.getApp().getPackageManager()
                    .getPackageInfo(UtilsInit.getApp().getPackageName(), 0);
            return pi.versionName == null ? "" : pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True for a debuggable build. */
    public static boolean isDebug() {
        ApplicationInfo ai = UtilsInit.getApp().getApplicationInfo();
        return ai != null && (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
