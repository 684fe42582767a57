/*
 * When run, forwards the seek-complete event from the media system to its player view's
 * onSeekComplete.
 */
package app.jzvd.tasks;

import cn.jzvd.JZMediaSystem;

public final class SeekCompleteTask implements Runnable {
    public final JZMediaSystem mediaSystem;

    @Override
    public final void run() {
        this.mediaSystem.jzvd.onSeekComplete();
    }

    public SeekCompleteTask(JZMediaSystem mediaSystem) {
        this.mediaSystem = mediaSystem;
    }
}
