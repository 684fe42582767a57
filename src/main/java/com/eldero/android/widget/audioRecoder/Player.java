package com.eldero.android.widget.audioRecoder;

import android.media.MediaPlayer;

/**
 * The one MediaPlayer that plays recorded and downloaded audio. Callers drive mediaPlayer directly
 * and reset it when playback ends.
 */
public class Player {

    private static Player sInstance;

    public final MediaPlayer mediaPlayer;

    private Player() {
        mediaPlayer = new MediaPlayer();
    }

    public static synchronized Player getInstance() {
        if (sInstance == null) {
            sInstance = new Player();
        }
        return sInstance;
    }
}
