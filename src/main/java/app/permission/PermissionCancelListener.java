package app.permission;

import android.view.View;

import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.product.permissionx.PermissionUtils;

public final class PermissionCancelListener implements View.OnClickListener {
    public final MyPermissionXDialog dialog;
    public final PermissionUtils.CallBack callback;

    public PermissionCancelListener(MyPermissionXDialog dialog, PermissionUtils.CallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses, then reports the same CODE_ALL_DENY sent when nothing is granted; a null
        // callback just closes the dialog.
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onRepCode(PermissionUtils.CODE_ALL_DENY);
        }
    }
}
