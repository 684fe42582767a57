package app.permission;

import androidx.fragment.app.FragmentActivity;

import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.product.permissionx.PermissionConfig;

import java.util.List;

public final class OncePermissionDialogShower implements com.permissionx.guolindev.callback.ForwardToSettingsCallback {
    public final FragmentActivity activity;

    public OncePermissionDialogShower(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onForwardToSettings(com.permissionx.guolindev.request.ForwardScope scope, List deniedList) {
        // Permanently denied during a once-only request: the settings dialog is handed to the scope,
        // which reports the result either way.
        MyPermissionXDialog dialog = new MyPermissionXDialog(this.activity, deniedList,
                PermissionConfig.TO_SETTING_MESSAGE, "去设置", "取消", -1, -1);
        scope.showForwardToSettingsDialog(dialog);
    }
}
