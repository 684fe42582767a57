/*
 * Receives the PermissionX request result, records which permissions were granted and which were
 * denied, and then closes the transparent activity. Only when every permission is granted does it
 * return RESULT_OK with the next page in the "next" extra, so the caller can continue there.
 */
package app.permission;

import android.app.Activity;
import android.content.Intent;

import com.eldero.android.product.permissionx.PermissionConfig;
import com.eldero.android.product.permissionx.PermissionUtils;
import com.eldero.android.product.permissionx.TransparentActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public final class PermissionResultCallback2 implements RequestCallback {
    public final TransparentActivity activity;
    public final String nextPage;

    public PermissionResultCallback2(TransparentActivity activity, String nextPage) {
        this.activity = activity;
        this.nextPage = nextPage;
    }

    @Override
    public void onResult(boolean allGranted, List grantedList, List deniedList) {
        PermissionUtils.recordDeniedOnce(deniedList);
        PermissionUtils.recordGranted(grantedList);
        // If any permission is denied, no result is set, and the caller receives the activity's
        // default RESULT_CANCELED.
        if (allGranted) {
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("next", nextPage));
        }
        // The flag is cleared on both paths before the activity finishes.
        PermissionConfig.isRequestingPermission = false;
        activity.finish();
    }
}
