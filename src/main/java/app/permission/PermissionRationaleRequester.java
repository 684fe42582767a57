package app.permission;

import androidx.fragment.app.FragmentActivity;

import com.eldero.android.product.permissionx.MyPermissionXDialog;

import java.util.List;

public final class PermissionRationaleRequester implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public final FragmentActivity activity;

    public PermissionRationaleRequester(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope scope, List deniedList) {
        // Builds the go-to-settings dialog for the denied list and hands it to scope.showForwardToSettingsDialog instead of
        // showing it here.
        MyPermissionXDialog dialog = new MyPermissionXDialog(this.activity, deniedList,
                "请在手机系统“设置”中允许甘快办APP获取您的以下权限。", "去设置", "取消", -1, -1);
        scope.showForwardToSettingsDialog(dialog);
    }
}
