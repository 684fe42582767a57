/*
 * Click handler for a settings dialog's positive button that needs a FragmentActivity. It
 * dismisses the dialog, launches the app detail settings intent built by PermissionUtils, and
 * reports CODE_INTENT_SETTING to a non-null callback. Its order matches
 * PermissionSettingsActivityListener.
 */
package app.permission;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.eldero.android.product.permissionx.MyPermissionXDialog;
import com.eldero.android.product.permissionx.PermissionUtils;

public final class PermissionSettingsListener implements View.OnClickListener {
    public final MyPermissionXDialog dialog;
    public final FragmentActivity activity;
    public final PermissionUtils.CallBack callback;

    public PermissionSettingsListener(MyPermissionXDialog dialog, FragmentActivity activity, PermissionUtils.CallBack callback) {
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Dismisses, starts the intent from getAppDetailSettingIntent, then reports
        // CODE_INTENT_SETTING, a code separate from the pass/partial/deny results, to a non-null
        // callback.
        this.dialog.dismiss();
        // The intent is built from the same activity that starts it.
        this.activity.startActivity(PermissionUtils.getAppDetailSettingIntent(this.activity));
        // The report follows the launch immediately, because startActivity does not wait for the
        // settings screen to close.
        if (this.callback != null) {
            this.callback.onRepCode(PermissionUtils.CODE_INTENT_SETTING);
        }
    }
}
