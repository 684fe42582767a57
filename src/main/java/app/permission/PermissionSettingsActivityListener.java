/*
 * Click handler for a settings dialog's positive button. It dismisses the dialog, opens this app's
 * detail settings screen from any Activity, and tells an optional callback that settings were
 * opened. PermissionRationaleHandler attaches it.
 */
package app.permission;

import android.app.Activity;
import android.view.View;

import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.product.permissionx.PermissionUtils;

public final class PermissionSettingsActivityListener implements View.OnClickListener {
    public final MyPermissionXDialog dialog;
    /**
     * A plain Activity is enough here because only startActivity and the intent builder use it.
     */
    public final Activity activity;
    public final PermissionUtils.CallBack callback;

    public PermissionSettingsActivityListener(MyPermissionXDialog dialog, Activity activity, PermissionUtils.CallBack callback) {
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Same steps as PermissionSettingsListener but takes any Activity; reports
        // CODE_INTENT_SETTING after opening the settings intent, when a callback exists.
        this.dialog.dismiss();
        // startActivity only launches the settings screen, so the code that follows is sent at
        // once, not after the user comes back.
        this.activity.startActivity(PermissionUtils.getAppDetailSettingIntent(this.activity));
        // A null callback still gets the dialog dismissed and settings opened; only the report is
        // skipped.
        if (this.callback != null) {
            this.callback.onRepCode(PermissionUtils.CODE_INTENT_SETTING);
        }
    }
}
