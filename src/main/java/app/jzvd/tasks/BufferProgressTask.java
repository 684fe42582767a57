/*
 * Holds a buffering percentage for a media system and, when run, passes it unchanged to the player
 * view's setBufferProgress.
 */
package app.jzvd.tasks;

import cn.jzvd.JZMediaSystem;

public final class BufferProgressTask implements Runnable {
    public final JZMediaSystem mediaSystem;
    public final int progress;

    @Override
    public final void run() {
        mediaSystem.jzvd.setBufferProgress(this.progress);
    }

    public BufferProgressTask(JZMediaSystem mediaSystem, int progress) {
        this.mediaSystem = mediaSystem;
        this.progress = progress;
    }
}
