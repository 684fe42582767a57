/*
 * Samples the player's current position and duration, turns them into a whole percentage and
 * reports all three through onProgress.
 */
package app.jzvd.tasks;

import cn.jzvd.Jzvd;

public final class ProgressTask implements Runnable {
    public final Jzvd owner;

    @Override
    public final void run() {
        long currentProgress = this.owner.getCurrentPositionWhenPlaying();
        long totalDurantion = this.owner.getDuration();
        // A zero duration is divided as 1 to avoid dividing by zero; for example 30000 of 120000
        // gives 25, with integer division truncating.
        int percent = (int) (100 * currentProgress / (totalDurantion == 0 ? 1 : totalDurantion));
        this.owner.onProgress(percent, currentProgress, totalDurantion);
    }

    public ProgressTask(Jzvd owner) {
        this.owner = owner;
    }
}
