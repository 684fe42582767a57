/*
 * Holds the what and extra codes of a player info event and, when run, passes both unchanged to
 * the player view's onInfo.
 */
package app.jzvd.tasks;

import cn.jzvd.JZMediaSystem;

public final class InfoTask implements Runnable {
    public final JZMediaSystem mediaSystem;
    public final int what;
    public final int extra;

    @Override
    public final void run() {
        mediaSystem.jzvd.onInfo(this.what, this.extra);
    }

    public InfoTask(JZMediaSystem mediaSystem, int what, int extra) {
        this.mediaSystem = mediaSystem;
        this.what = what;
        this.extra = extra;
    }
}
