/*
 * Reports whether a package is installed by asking the package manager for its info; any lookup
 * failure, such as an unknown package name, is logged and counted as not installed.
 */
package app.device.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import app.net.util.Logger;

public class AppInstallChecker {
    /**
     * 判断相应的App有没有被安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            packageInfo = null;
            Logger.logLong("map", "check " + packageName + " error");
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }
}
