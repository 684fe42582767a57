/*
 * When run, forwards the player-prepared event from the media system to its player view's
 * onPrepared.
 */
package app.jzvd.tasks;

import cn.jzvd.JZMediaSystem;

public final class PreparedTask implements Runnable {
    public final JZMediaSystem mediaSystem;

    @Override
    public final void run() {
        mediaSystem.jzvd.onPrepared();
    }

    public PreparedTask(JZMediaSystem mediaSystem) {
        this.mediaSystem = mediaSystem;
    }
}
