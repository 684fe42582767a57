/*
 * Runnable that pushes a fixed progress value to the owner's this$0 weexUpdateDialog when run.
 */
package app.update;

import com.eldero.android.appupdate.VersionUpdateFragment$4;

public final class UpdateProgressTask implements Runnable {
    public final VersionUpdateFragment$4 owner;

    public final int progress;

    public UpdateProgressTask(VersionUpdateFragment$4 owner, int progress) {
        this.owner = owner;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // Progress posted before ShowWeexDialogTask stores a dialog is dropped, not queued.
        if (this.owner.this$0.weexUpdateDialog != null) {
            this.owner.this$0.weexUpdateDialog.setProgress(this.progress);
        }

    }
}
