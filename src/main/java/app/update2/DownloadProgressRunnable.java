package app.update2;

import com.eldero.android.product.appproject.innovation.appupdate.VersionUpdateFragment$4;

/**
 * Progress that arrives before ShowUpdateDialogRunnable has created the dialog is dropped, not
 * queued.
 */
public final class DownloadProgressRunnable implements Runnable {
    public final VersionUpdateFragment$4 owner;
    public final int progress;

    public DownloadProgressRunnable(VersionUpdateFragment$4 owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        var f = this.owner;
        final int p = this.progress;
        // this$0 is the enclosing VersionUpdateFragment of the download listener
        if (f.this$0.weexUpdateDialog != null) {
            f.this$0.weexUpdateDialog.setProgress(p);
        }
    }
}
