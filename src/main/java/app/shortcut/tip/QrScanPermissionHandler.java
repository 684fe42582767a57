/*
 * Handles an RxJava permission result. If the permission is granted, it opens the HMS scan-kit
 * scanner from the stored context; otherwise it shows a toast saying the QR code feature is
 * unavailable.
 */
package app.shortcut.tip;

import android.app.Activity;
import android.content.Context;

import com.eldero.android.complat.ToastUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

import io.reactivex.functions.Consumer;

public final class QrScanPermissionHandler implements Consumer {
    public final Context context;

    public QrScanPermissionHandler(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object aBoolean) {
        if ((Boolean) aBoolean) {
            // The context must be an Activity, or this cast throws. The scan result returns to
            // that activity with request code 9.
            ScanUtil.startScan((Activity) context, 9, new HmsScanAnalyzerOptions.Creator().create());
        }else {
            ToastUtils.showShort("您已拒绝权限，无法使用二维码组件");
        }
    }
}
