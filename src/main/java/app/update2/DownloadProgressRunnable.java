/*
 * Pushes one download progress value into the fragment's update dialog.
 */
package app.update2;

import com.eldero.android.product.appproject.innovation.appupdate.VersionUpdateFragment;

public final class DownloadProgressRunnable implements Runnable {
    public final VersionUpdateFragment owner;
    public final int progress;

    public DownloadProgressRunnable(VersionUpdateFragment owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        var f = this.owner;
        final int p = this.progress;
        // The dialog exists only after ShowUpdateDialogRunnable has run; progress sent before then
        // is dropped, not queued.
        if (f.weexUpdateDialog != null) {
            f.weexUpdateDialog.setProgress(p);
        }
    }
}
