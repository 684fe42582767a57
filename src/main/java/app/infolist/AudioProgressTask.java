/*
 * Updates an audio item's elapsed-time text from the shared player's position; once that position
 * passes the item's length, it clears every item's isVideoShow flag, stops the timer and redraws
 * the list.
 */
package app.infolist;

import android.widget.TextView;

import com.eldero.android.bean.InfoBean;
import com.eldero.android.infolist.InfoListAdapter;

import java.util.Iterator;
import java.util.Objects;

public final class AudioProgressTask implements Runnable {

    public final InfoListAdapter task;
    public final TextView textView;

    @Override
    public final void run() {

        InfoListAdapter timerTask = this.task;
        TextView textView = this.textView;
        Objects.requireNonNull(timerTask);
        if (InfoListAdapter.player != null) {
            // The position comes in milliseconds and is cut to whole seconds, so 65400 ms becomes
            // 65; with no player, the last num is kept.
            timerTask.num = InfoListAdapter.player.getCurrentPosition() / 1000;
        }
        String audioTime = timerTask.getAudioTime(timerTask.num, timerTask.time);
        // When num equals time the text still updates; only the first tick beyond it takes the
        // reset path.
        if (timerTask.num <= timerTask.time) {
            textView.setText(audioTime);
            return;
        }
        Iterator it = timerTask.internetlist.iterator();
        while (it.hasNext()) {
            ((InfoBean) it.next()).isVideoShow = false;
        }
        timerTask.stopTimer();
        // num is set to zero so the count starts again from zero.
        timerTask.num = 0;
        timerTask.notifyDataSetChanged();
    }

    public AudioProgressTask(InfoListAdapter timerTask, TextView textView) {

        this.task = timerTask;
        this.textView = textView;
    }
}
