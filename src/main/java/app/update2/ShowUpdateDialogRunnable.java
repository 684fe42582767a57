package app.update2;

import com.eldero.android.appupdate.WeexUpdateDialog;
import com.eldero.android.product.appproject.innovation.appupdate.VersionUpdateFragment$4;

/**
 * Each run replaces any earlier dialog reference. The field is assigned first so later progress
 * updates find it.
 */
public final class ShowUpdateDialogRunnable implements Runnable {
    public final VersionUpdateFragment$4 owner;

    public ShowUpdateDialogRunnable(VersionUpdateFragment$4 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        var f = this.owner;
        f.this$0.weexUpdateDialog = new WeexUpdateDialog(f.this$0.requireActivity());
        f.this$0.weexUpdateDialog.show();
        f.this$0.weexUpdateDialog.setProgress(0);
    }
}
