package app.jzvd.tasks;

import android.content.DialogInterface;

import cn.jzvd.JzvdStd;

import cn.jzvd.Jzvd;

public final class WifiTipDialogListener implements DialogInterface.OnClickListener {
    public final JzvdStd jzvd;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JzvdStd jzvdStd = this.jzvd;
        dialog.dismiss();
        // The flag is set before resuming, so the tip is not shown again. A paused player goes
        // through the start button's click handling, and any other state calls startVideo.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
        if (jzvdStd.state == Jzvd.STATE_PAUSE) {
            jzvdStd.startButton.performClick();
        } else {
            jzvdStd.startVideo();
        }
    }

    public WifiTipDialogListener(JzvdStd jzvd) {
        this.jzvd = jzvd;
    }
}
