/*
 * Final-result callback for a permission request. It stores the denied and granted lists through
 * PermissionUtils and then converts the allGranted flag and the granted count into a single code
 * for the optional callback. Its steps match PermissionResultCallback.
 */
package app.permission;

import com.eldero.android.product.permissionx.PermissionUtils;

import java.util.List;

public final class PermissionResultNotifier implements com.permissionx.guolindev.callback.RequestCallback {
    public final PermissionUtils.CallBack callback;

    public PermissionResultNotifier(PermissionUtils.CallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PermissionUtils.CallBack callback = this.callback;
        // Denied and granted lists are recorded whether or not a callback is set; codes:
        // CODE_ALL_PASS all, CODE_ALL_DENY none, CODE_PARTY_PASS partial.
        PermissionUtils.recordDeniedOnce(deniedList);
        PermissionUtils.recordGranted(grantedList);
        if (callback != null) {
            // allGranted is tested first, so a fully granted result never reaches the size check.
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
