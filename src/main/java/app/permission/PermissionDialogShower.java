/*
 * Forward-to-settings callback for a PermissionX request: it builds a custom settings dialog for
 * the denied permissions and gives it to the request scope to show.
 */
package app.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.eldero.android.product.permissionx.MyPermissionXDialog;

import java.util.List;

public final class PermissionDialogShower implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    /**
     * Either a Fragment or a FragmentActivity, the same form of target that
     * PermissionRationaleHandler takes.
     */
    public final Object target;

    public PermissionDialogShower(Object target) {
        this.target = target;
    }

    @Override
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope scope, List deniedList) {
        FragmentActivity activity;
        Object target = this.target;
        // A Fragment target supplies its host activity; any other object is cast to
        // FragmentActivity, and a type that is neither fails that cast.
        if (target instanceof Fragment) {
            activity = ((Fragment) target).getActivity();
        } else {
            activity = (FragmentActivity) target;
        }
        // The dialog is handed to scope.showForwardToSettingsDialog rather than shown here.
        MyPermissionXDialog dialog = new MyPermissionXDialog(activity, deniedList,
                "请在手机系统“设置”中允许甘快办APP获取您的以下权限。", "去设置", "取消", -1, -1);
        // Both buttons pass -1 as their last two arguments, the same values every other dialog in
        // these files uses.
        scope.showForwardToSettingsDialog(dialog);
    }
}
