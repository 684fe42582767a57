/*
 * Turns a boolean permission result into either a QR-scanner launch for a result or a toast saying
 * the refused permission blocks the QR component.
 */
package app.video2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.widget.qrcode.activity.CaptureActivity;

import io.reactivex.functions.Consumer;

public final class QrPermissionResultListener implements Consumer {
    public final Context context;

    public QrPermissionResultListener(Context context) {
        this.context = context;
    }

    @Override
    public void accept(Object result) {

        if ((Boolean) result) {
            // The context is cast to Activity for startActivityForResult, so it must be an
            // Activity or a ClassCastException follows; request code 9 tags the returned scan.
            Intent intent = new Intent(context, CaptureActivity.class);
            ((Activity) context).startActivityForResult(intent, 9);
        } else {
            ToastUtils.showShort("您已拒绝权限，无法使用二维码组件");
        }
    }

}
