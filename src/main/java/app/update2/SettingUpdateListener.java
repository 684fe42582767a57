/*
 * Starts the APK download service when the settings update dialog's positive button is pressed.
 */
package app.update2;

import com.eldero.android.product.appproject.innovation.appupdate.DownloadIntentService;
import com.eldero.android.product.appproject.innovation.appupdate.VersionUpdateFragment;
import com.eldero.android.product.widget.dialog.SettingUpdateDialog;

public final class SettingUpdateListener implements SettingUpdateDialog.Builder.OnPositiveListener {
    public final VersionUpdateFragment fragment;
    public final String apkUrl;

    public SettingUpdateListener(VersionUpdateFragment fragment, String apkUrl) {
        this.fragment = fragment;
        this.apkUrl = apkUrl;
    }

    @Override
    public final void onClick(int which, String name, String url) {
        // The name and url arguments are ignored; the URL given at construction is the one
        // downloaded, and requireActivity() throws if the fragment is detached.
        DownloadIntentService.startUpdateService(fragment.requireActivity(), apkUrl);
    }
}
