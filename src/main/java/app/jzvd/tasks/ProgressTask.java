package app.jzvd.tasks;

import app.jzvd.tasks.w_2;

public final class ProgressTask implements Runnable {
    public final w_2.b_2 owner;

    @Override
    public final void run() {
        long currentProgress = this.owner.this$0.getCurrentPositionWhenPlaying();
        long totalDurantion = this.owner.this$0.getDuration();
        // A duration of 0 is treated as 1 to avoid dividing by zero, and the long arithmetic
        // avoids overflow. For example, 30000 of 120000 ms gives 25.
        int percent = (int) (100 * currentProgress / (totalDurantion == 0 ? 1 : totalDurantion));
        this.owner.this$0.onProgress(percent, currentProgress, totalDurantion);
    }

    public ProgressTask(w_2.b_2 owner) {
        this.owner = owner;
    }
}
