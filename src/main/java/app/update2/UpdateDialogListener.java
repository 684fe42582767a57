/*
 * Handles the update dialog's positive button by starting the APK download, and for a required
 * update it first announces the required update on the event bus.
 */
package app.update2;

import com.eldero.android.complat.RxBus;
import com.eldero.android.product.appproject.innovation.appupdate.DownloadIntentService;
import com.eldero.android.product.appproject.innovation.appupdate.VersionUpdateFragment;
import com.eldero.android.product.widget.dialog.UpdateDialog;

public final class UpdateDialogListener implements UpdateDialog.Builder.OnPositiveListener {
    public final VersionUpdateFragment fragment;
    public final boolean mustUpdate;
    public final String message;
    public final String apkUrl;

    public UpdateDialogListener(VersionUpdateFragment fragment,
                                boolean mustUpdate,
                                String message,
                                String apkUrl) {
        this.fragment = fragment;
        this.mustUpdate = mustUpdate;
        this.message = message;
        this.apkUrl = apkUrl;
    }

    @Override
    public final void onClick(int which, String mustUpdate, String guideUpdate) {
        var f = this.fragment;
        // The constructor flag decides this, not the mustUpdate string passed to onClick.
        if (this.mustUpdate) {
            // Posted under must_update before the download starts, so bus subscribers learn that
            // the update is mandatory before any download progress arrives.
            RxBus.getInstace().post("must_update", message);
        }
        // The download starts whether or not the update is required, and requireActivity() throws
        // if the fragment is detached.
        DownloadIntentService.startUpdateService(f.requireActivity(), apkUrl);
    }
}
