/*
 * Passes MediaPlayer errors, with both codes, to the adapter's onAudioCompletion handler.
 */
package app.infolist;

import android.media.MediaPlayer;

import com.eldero.android.infolist.InfoListAdapter;

public final class PlayerFailListener implements MediaPlayer.OnErrorListener {

    public final InfoListAdapter adapter;

    public PlayerFailListener(InfoListAdapter infoListAdapter) {

        this.adapter = infoListAdapter;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {

        this.adapter.onAudioCompletion(mediaPlayer, i, i2);
        // Returning false lets MediaPlayer go on to call any registered OnCompletionListener after
        // this one.
        return false;
    }
}
