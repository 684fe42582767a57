/*
 * Final-result callback for a permission request: it records the denied and granted lists, then
 * maps the outcome to one of three codes for an optional callback.
 */
package app.permission;

import com.eldero.android.product.permissionx.PermissionUtils;

import java.util.List;

public final class PermissionResultCallback implements com.permissionx.guolindev.callback.RequestCallback {
    public final PermissionUtils.CallBack callback;

    public PermissionResultCallback(PermissionUtils.CallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PermissionUtils.CallBack callback = this.callback;
        // Recording runs before the null check, so it happens even with no callback.
        PermissionUtils.recordDeniedOnce(deniedList);
        PermissionUtils.recordGranted(grantedList);
        if (callback != null) {
            if (allGranted) {
                callback.onRepCode(PermissionUtils.CODE_ALL_PASS);
            } else if (grantedList.size() == 0) {
                callback.onRepCode(PermissionUtils.CODE_ALL_DENY);
            } else {
                callback.onRepCode(PermissionUtils.CODE_PARTY_PASS);
            }
        }
    }
}
