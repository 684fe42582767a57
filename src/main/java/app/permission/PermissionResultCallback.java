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
        // Both lists are recorded before the callback, even when it is null.
        PermissionUtils.recordDeniedOnce(deniedList);
        PermissionUtils.recordGranted(grantedList);
        if (callback != null) {
            // 200 when all are granted, 500 when none are, 404 when only some are.
            if (allGranted) {
                callback.onRepCode(200);
            } else if (grantedList.size() == 0) {
                callback.onRepCode(500);
            } else {
                callback.onRepCode(404);
            }
        }
    }
}
