/*
 * Holds static playback settings for spoken prompts and finds each prompt's length in
 * milliseconds. getDuration maps a numeric hint code to a raw sound resource, reads that sound's
 * length once through MediaMetadataRetriever, and caches it by resource id. The static context
 * must be set before getDuration reads a sound that is not cached yet, because the resource URI is
 * built from its package name.
 */
package app.device.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.SoundPool;
import android.net.Uri;

import hc.mhis.paic.com.essclibrary.R;

import java.util.HashMap;

public class AudioPromptPlayer {
    public static AudioPromptPlayer instance;
    public static SoundPool soundPool;
    public static Context context;
    public static int soundId;
    /**
     * Keyed by resource id rather than hint code, so codes 14 and 17, which share one sound, also
     * share one entry.
     */
    public static HashMap<Integer, Long> durationCache = new HashMap<>();
    public static long lastPlayTime = 0;
    public static long startTime = 0;
    public static long endTime = 0;
    /** Length of the prompt played last; no other prompt starts before it has played out. */
    public static long playDuration = 0;

    /**
     * Both channels start at full volume; SoundPool volumes range from 0 to 1.
     */
    public static float leftVolume = 1;
    public static float rightVolume = 1;

    // Returns the length of the prompt sound for the given hint, cached per resource; 600 if it can't be read.
    public static long getDuration(int soundId) {
        long duration = 600;
        // Stays 0 for a code that has no case, and the cache lookup and read below then run with 0
        // as the resource id.
        int id = 0;
        switch (soundId) {
            case 1:
                id = R.raw.detection_forward;
                break;
            case 9:
                id = R.raw.detection_unlive;
                break;
            case 2:
                id = R.raw.blink_eye;
                break;
            case 6:
                id = R.raw.detection_dark;
                break;
            case 5:
                id = R.raw.detection_bright;
                break;
            case 4:
                id = R.raw.detection_blurness;
                break;
            case 8:
                id = R.raw.detection_near;
                break;
            case 7:
                id = R.raw.detection_far;
                break;
            case 15:
                id = R.raw.shake_head;
                break;
            case 19:
                id = R.raw.nod_head;
                break;
            case 12:
                id = R.raw.lower_head;
                break;
            case 13:
                id = R.raw.upper_head;
                break;
            case 14:
            case 17:
                id = R.raw.open_mouth;
                break;
            case 3:
                id = R.raw.detection_multi_face;
                break;
        }
        if (durationCache.containsKey(id)) {
            duration = durationCache.get(id);
        } else {
            System.currentTimeMillis();
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            try {
                Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
                retr.setDataSource(context, uri);
                // The duration arrives as a string of milliseconds, so "1250" becomes 1250 and is
                // cached. A null or non-numeric value throws, falls into the catch-all below and
                // leaves 600 uncached, so the next call reads the file again.
                long dura = Long.valueOf(retr.extractMetadata(
                        MediaMetadataRetriever.METADATA_KEY_DURATION));
                duration = dura;
                durationCache.put(id, duration);
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (IllegalStateException e1) {
                e1.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    // This runs on every path, including failures, so the retriever's native
                    // resources are freed each time.
                    retr.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        return duration;
    }

}
