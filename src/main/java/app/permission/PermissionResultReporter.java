/*
 * Final-result callback that records the denied and granted lists, then reports all, none or
 * partial as a code. Its steps and order match PermissionResultCallback and
 * PermissionResultNotifier, so a change to one should be checked against the others.
 */
package app.permission;

import com.eldero.android.product.permissionx.PermissionUtils;

import java.util.List;

public final class PermissionResultReporter implements com.permissionx.guolindev.callback.RequestCallback {
    public final PermissionUtils.CallBack callback;

    public PermissionResultReporter(PermissionUtils.CallBack callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean allGranted, List grantedList, List deniedList) {
        PermissionUtils.CallBack callback = this.callback;
        // Recording happens first and always; a non-null callback then gets CODE_ALL_PASS for all
        // granted, CODE_ALL_DENY for none, CODE_PARTY_PASS for some.
        PermissionUtils.recordDeniedOnce(deniedList);
        PermissionUtils.recordGranted(grantedList);
        if (callback != null) {
            // Exactly one code is sent per result, chosen in the order all granted, then empty
            // granted list, then partial.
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
