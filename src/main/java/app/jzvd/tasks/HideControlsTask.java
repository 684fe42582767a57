package app.jzvd.tasks;

import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public final class HideControlsTask implements Runnable {
    public final JzvdStd jzvd;

    @Override
    public final void run() {
        JzvdStd jzvdStd = this.jzvd;
        jzvdStd.bottomContainer.setVisibility(View.INVISIBLE);
        jzvdStd.topContainer.setVisibility(View.INVISIBLE);
        jzvdStd.startButton.setVisibility(View.INVISIBLE);
        // Hides the controls and stops the progress timer. The bottom progress bar replaces them
        // except in the tiny screen.
        if (jzvdStd.screen != Jzvd.SCREEN_TINY) {
            jzvdStd.bottomProgressBar.setVisibility(View.VISIBLE);
        }

        jzvdStd.cancelProgressTimer();
    }

    public HideControlsTask(JzvdStd jzvd) {
        this.jzvd = jzvd;
    }
}
