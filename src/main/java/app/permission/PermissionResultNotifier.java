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
        // Denied and granted lists are recorded whether or not a callback is set; codes: 200 all,
        // 500 none, 404 partial.
        PermissionUtils.recordDeniedOnce(deniedList);
        PermissionUtils.recordGranted(grantedList);
        if (callback != null) {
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
