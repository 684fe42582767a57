package app.permission;

import android.view.View;

import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.product.permissionx.PermissionUtils;

public final class PermissionDenyDialogListener implements View.OnClickListener {
    public final MyPermissionXDialog dialog;
    public final PermissionUtils.CallBack callback;

    public PermissionDenyDialogListener(MyPermissionXDialog dialog, PermissionUtils.CallBack callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses first, then reports CODE_ALL_DENY to the callback when one was given; with
        // none the click only closes the dialog.
        this.dialog.dismiss();
        if (this.callback != null) {
            this.callback.onRepCode(PermissionUtils.CODE_ALL_DENY);
        }
    }
}
