/*
 * Runnable that creates a WeexUpdateDialog for the owner's this$0 fragment, stores it in
 * weexUpdateDialog, shows it and resets its progress to zero.
 */
package app.update;

import com.eldero.android.appupdate.VersionUpdateFragment$4;
import com.eldero.android.appupdate.WeexUpdateDialog;

public final class ShowWeexDialogTask implements Runnable {
    public final VersionUpdateFragment$4 owner;

    public ShowWeexDialogTask(VersionUpdateFragment$4 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Stored before show so that UpdateProgressTask, which skips while the field is null, can
        // reach it.
        this.owner.this$0.weexUpdateDialog = new WeexUpdateDialog(this.owner.this$0.requireActivity());
        this.owner.this$0.weexUpdateDialog.show();
        this.owner.this$0.weexUpdateDialog.setProgress(0);
    }
}
