/*
 * Closes a permission dialog and its transparent host activity when a view is clicked, clearing
 * the shared permission-request flag between the two steps.
 */
package app.permission;

import android.view.View;

import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.product.permissionx.PermissionConfig;
import com.eldero.android.product.permissionx.TransparentActivity;

public final class PermissionDialogDismissListener implements View.OnClickListener {
    public final TransparentActivity activity;
    public final MyPermissionXDialog dialog;

    public PermissionDialogDismissListener(TransparentActivity activity, MyPermissionXDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Clearing the static flag marks that no permission request is in progress any more.
        PermissionConfig.isRequestingPermission = false;
        activity.finish();
    }
}
