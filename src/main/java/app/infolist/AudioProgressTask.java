package app.infolist;

import android.widget.TextView;

import com.eldero.android.bean.InfoBean;
import com.eldero.android.infolist.InfoListAdapter;
import com.eldero.android.infolist.InfoListAdapter$1;

import java.util.Iterator;
import java.util.Objects;

public final class AudioProgressTask implements Runnable {

    public final InfoListAdapter$1 task;
    public final TextView textView;

    @Override
    public final void run() {

        InfoListAdapter$1 timerTask = this.task;
        TextView textView = this.textView;
        Objects.requireNonNull(timerTask);
        if (InfoListAdapter.player != null) {
            // The position is in milliseconds and is cut to whole seconds, e.g. 65400 becomes 65.
            // With no player, num keeps its previous value.
            timerTask.this$0.num = InfoListAdapter.player.getCurrentPosition() / 1000;
        }
        String audioTime = timerTask.this$0.getAudioTime(timerTask.this$0.num, timerTask.this$0.time);
        // The label updates only while num is within time. Past that, every item's isVideoShow is
        // cleared, the timer stops, num resets to 0 and the list redraws.
        if (timerTask.this$0.num <= timerTask.this$0.time) {
            textView.setText(audioTime);
            return;
        }
        Iterator it = timerTask.this$0.internetlist.iterator();
        while (it.hasNext()) {
            ((InfoBean) it.next()).isVideoShow = false;
        }
        timerTask.this$0.stopTimer();
        timerTask.this$0.num = 0;
        timerTask.this$0.notifyDataSetChanged();
    }

    public AudioProgressTask(InfoListAdapter$1 timerTask, TextView textView) {

        this.task = timerTask;
        this.textView = textView;
    }
}
