/*
 * When run, forwards the playback-completed event from the media system to its player view's
 * onCompletion.
 */
package app.jzvd.tasks;

import cn.jzvd.JZMediaSystem;

public final class CompletionTask implements Runnable {
    public final JZMediaSystem mediaSystem;

    @Override
    public final void run() {
        this.mediaSystem.jzvd.onCompletion();
    }

    public CompletionTask(JZMediaSystem mediaSystem) {
        this.mediaSystem = mediaSystem;
    }
}
