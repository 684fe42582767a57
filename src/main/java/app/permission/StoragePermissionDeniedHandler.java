/*
 * RxJava consumer for RxPermissions results that reacts only when read-storage access is refused.
 * A refusal where a rationale may still be shown gets a short toast. A refusal with no rationale
 * gets a JmDialog asking the user to enable the permission in settings, and that dialog's button
 * does nothing beyond its own handling. Granted results and other permissions are ignored.
 */
package app.permission;

import android.app.Activity;

import com.eldero.android.complat.ToastUtils;
import com.eldero.android.widget.dialog.JmDialog;

public final class StoragePermissionDeniedHandler implements io.reactivex.functions.Consumer {
    public final Activity activity;

    public StoragePermissionDeniedHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        Activity activity = this.activity;
        // Every item reaching this consumer must be an RxPermissions Permission, otherwise this
        // cast throws.
        com.tbruyelle.rxpermissions2.Permission permission = (com.tbruyelle.rxpermissions2.Permission) t;
        // Only READ_EXTERNAL_STORAGE, matched ignoring case, with granted false gets any feedback.
        if (permission.name.equalsIgnoreCase("android.permission.READ_EXTERNAL_STORAGE")) {
            if (!permission.granted) {
                // shouldShowRequestPermissionRationale true shows a toast; otherwise a dialog whose button listener is empty.
                if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShort("您已拒绝权限，无法选择图片");
                } else {
                    // The dialog is built on the held activity, and its only button uses the
                    // shared EmptyPositiveListener.
                    new JmDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("我们需要储存权限为您提供服务，请在设置中开启")
                            .setPositiveButton("我知道了", EmptyPositiveListener.INSTANCE)
                            .create()
                            .show();
                }
            }
        }
    }
}
