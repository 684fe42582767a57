/*
 * Called by PermissionX when permissions remain denied; it shows a custom dialog that offers to
 * send the user to the system settings screen for those permissions.
 */
package app.permission;

import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.product.permissionx.TransparentActivity;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public final class PermissionRationaleCallback implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public final TransparentActivity activity;

    public PermissionRationaleCallback(TransparentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForwardToSettings(ForwardScope scope, List deniedList) {
        // The dialog lists the entries in deniedList and shows a go-to-settings button and a
        // not-now button; the two -1 values are passed as they stand.
        scope.showForwardToSettingsDialog(new MyPermissionXDialog(activity, deniedList,
                "请在手机系统“设置”中允许示例APP获取您的以下权限。",
                "去设置", "暂不开启", -1, -1));
    }
}
