/*
 * Creates the update progress dialog, shows it, and starts it at zero.
 */
package app.update2;

import com.eldero.android.appupdate.WeexUpdateDialog;
import com.eldero.android.product.appproject.innovation.appupdate.VersionUpdateFragment;

public final class ShowUpdateDialogRunnable implements Runnable {
    public final VersionUpdateFragment owner;

    public ShowUpdateDialogRunnable(VersionUpdateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        var f = this.owner;
        // Stored on the fragment so that DownloadProgressRunnable can find it and update it later.
        f.weexUpdateDialog = new WeexUpdateDialog(f.requireActivity());
        f.weexUpdateDialog.show();
        // Resets the bar to 0 so a new download starts from empty.
        f.weexUpdateDialog.setProgress(0);
    }
}
