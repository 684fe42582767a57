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
        // Recording happens first and always; a non-null callback then gets 200 for all granted,
        // 500 for none, 404 for some.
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
