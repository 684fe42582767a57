/*
 * Builds a new MediaPlayer for a media system, points it at the current URL with the data source's
 * header map, and starts asynchronous preparation. The media system is registered for prepared,
 * completion, buffering, seek, error, info and size-change callbacks before prepareAsync, so
 * results arrive through those listeners. The saved surface is attached at the end. Any exception
 * along the way is printed and reported to the media system's own onError with the unknown and IO
 * error codes, instead of being thrown.
 */
package app.jzvd.tasks;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;

import cn.jzvd.JZMediaSystem;

import cn.jzvd.JZMediaInterface;

import java.lang.reflect.Method;
import java.util.Map;

public final class MediaPlayerSetupTask implements Runnable {
    public final JZMediaSystem mediaSystem;

    @Override
    public final void run() {
        JZMediaSystem mediaSystem = this.mediaSystem;
        try {
            // Stored on the media system, so its listeners, later calls and the error path below
            // all work on this instance.
            mediaSystem.mediaPlayer = new MediaPlayer();
            mediaSystem.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaSystem.mediaPlayer.setLooping(false);
            mediaSystem.mediaPlayer.setOnPreparedListener(mediaSystem);
            mediaSystem.mediaPlayer.setOnCompletionListener(mediaSystem);
            mediaSystem.mediaPlayer.setOnBufferingUpdateListener(mediaSystem);
            mediaSystem.mediaPlayer.setScreenOnWhilePlaying(true);
            mediaSystem.mediaPlayer.setOnSeekCompleteListener(mediaSystem);
            mediaSystem.mediaPlayer.setOnErrorListener(mediaSystem);
            mediaSystem.mediaPlayer.setOnInfoListener(mediaSystem);
            mediaSystem.mediaPlayer.setOnVideoSizeChangedListener(mediaSystem);
            Class<MediaPlayer> mediaPlayerClass = MediaPlayer.class;
            // setDataSource(String, Map) is looked up reflectively, with jzDataSource.headerMap
            // passed as the map argument.
            Method setDataSourceMethod = mediaPlayerClass.getDeclaredMethod("setDataSource", String.class, Map.class);
            // getCurrentUrl() is converted with toString, so a null URL throws here and ends in
            // the catch block, as do reflection failures.
            setDataSourceMethod.invoke(mediaSystem.mediaPlayer, mediaSystem.jzvd.jzDataSource.getCurrentUrl().toString(), mediaSystem.jzvd.jzDataSource.headerMap);
            mediaSystem.mediaPlayer.prepareAsync();
            MediaPlayer playerTemp5 = mediaSystem.mediaPlayer;
            // The surface is attached after prepareAsync, built from JZMediaInterface.SAVED_SURFACE.
            Surface surface = new Surface(JZMediaInterface.SAVED_SURFACE);
            playerTemp5.setSurface(surface);
        } catch (Exception e) {
            e.printStackTrace();
            // If the MediaPlayer constructor itself threw, the player passed here is whatever the
            // field held before.
            mediaSystem.onError(mediaSystem.mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public MediaPlayerSetupTask(JZMediaSystem mediaSystem) {
        this.mediaSystem = mediaSystem;
    }
}
