/*
 * Holds the what and extra codes of a player error and, when run, passes both unchanged to the
 * player view's onError.
 */
package app.jzvd.tasks;

import cn.jzvd.JZMediaSystem;

public final class ErrorTask implements Runnable {
    public final JZMediaSystem mediaSystem;
    public final int what;
    public final int extra;

    @Override
    public final void run() {
        this.mediaSystem.jzvd.onError(this.what, this.extra);
    }

    public ErrorTask(JZMediaSystem mediaSystem, int what, int extra) {
        this.mediaSystem = mediaSystem;
        this.what = what;
        this.extra = extra;
    }
}
