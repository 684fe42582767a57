/*
 * Holds a new video width and height and, when run, passes both unchanged to the player view's
 * onVideoSizeChanged for layout.
 */
package app.jzvd.tasks;

import cn.jzvd.JZMediaSystem;

public final class VideoSizeTask implements Runnable {
    public final JZMediaSystem mediaSystem;
    public final int width;
    public final int height;

    @Override
    public final void run() {
        this.mediaSystem.jzvd.onVideoSizeChanged(this.width, this.height);
    }

    public VideoSizeTask(JZMediaSystem mediaSystem, int width, int height) {
        this.mediaSystem = mediaSystem;
        this.width = width;
        this.height = height;
    }
}
