// Stand-in for HMS ScanKit (com.huawei.hms:scan, not served): the scanner is not available here.
// startScan opens nothing, tells the user so and returns ERROR_ABNORMAL_RESTRICTED; no result ever
// reaches onActivityResult under RESULT.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    /** Intent extra holding the HmsScan of a finished scan. */
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;
    public static final int ERROR_ABNORMAL_RESTRICTED = 3;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        Log.e("ScanUtil", "HMS ScanKit is not available here (request " + requestCode + ")");
        if (activity != null) {
            Toast.makeText(activity, "扫码功能不可用", Toast.LENGTH_SHORT).show();
        }
        return ERROR_ABNORMAL_RESTRICTED;
    }
}
