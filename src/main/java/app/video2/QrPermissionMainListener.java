/*
 * Takes the boolean outcome of a permission request and either opens the QR-code scanner from
 * MainActivity or shows a toast saying permission was refused, so the QR component can't be used.
 */
package app.video2;

import android.content.Intent;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.appproject.main.MainActivity;
import com.eldero.android.widget.qrcode.activity.CaptureActivity;

import io.reactivex.functions.Consumer;

public final class QrPermissionMainListener implements Consumer {
    public final MainActivity activity;

    public QrPermissionMainListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {

        if ((Boolean) result) {
            // Request code 9 tags the scanner's result when it comes back to this activity.
            activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 9);
        } else {
            ToastUtils.showShort("您已拒绝权限，无法使用二维码组件");
        }
    }
}
