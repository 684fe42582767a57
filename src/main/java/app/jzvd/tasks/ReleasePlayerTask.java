/*
 * Tears down a player and its handler thread in order: the surface is detached, the player is
 * released, and the thread is quit so no further work runs on it.
 */
package app.jzvd.tasks;

import android.media.MediaPlayer;
import android.os.HandlerThread;

public final class ReleasePlayerTask implements Runnable {
    public final MediaPlayer player;
    public final HandlerThread thread;

    @Override
    public final void run() {
        this.player.setSurface(null);
        this.player.release();
        this.thread.quit();
    }

    public ReleasePlayerTask(MediaPlayer player, HandlerThread thread) {
        this.player = player;
        this.thread = thread;
    }
}
