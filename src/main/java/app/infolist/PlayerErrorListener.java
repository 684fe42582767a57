/*
 * Passes MediaPlayer errors, together with both error codes, to the adapter's onAudioError
 * handler.
 */
package app.infolist;

import android.media.MediaPlayer;

import com.eldero.android.infolist.InfoListAdapter;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    public final InfoListAdapter adapter;

    public PlayerErrorListener(InfoListAdapter infoListAdapter) {
        this.adapter = infoListAdapter;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {

        this.adapter.onAudioError(mediaPlayer, i, i2);
        // Returning false tells MediaPlayer the error was not handled, so MediaPlayer also calls
        // its completion listener.
        return false;
    }
}
