/*
 * On a click from the dialog, closes it, calls the static Jzvd.releaseAllVideos and then clears
 * the owning player's float screen.
 */
package app.jzvd.tasks;

import android.content.DialogInterface;

import cn.jzvd.JzvdStd;

import cn.jzvd.Jzvd;

public final class ReleaseDialogListener implements DialogInterface.OnClickListener {
    public final JzvdStd jzvd;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Jzvd owner = this.jzvd;
        dialog.dismiss();
        Jzvd.releaseAllVideos();
        owner.clearFloatScreen();
    }

    public ReleaseDialogListener(JzvdStd jzvd) {
        this.jzvd = jzvd;
    }
}
