/*
 * Loads the native libraries once, during class initialization, through the static loadStatus
 * field.
 */
package app.media.editor.transcode;

import app.media.core.log.Logger;

public class NativeLoader {

    public static final int loadStatus = LOAD_SO();

    private static int LOAD_SO() {
        int loadStatus = 0;
        // A failure here propagates out of class initialization; only the second library's failure
        // is caught and logged. loadStatus is always 0.
        System.loadLibrary("pldroid_shortvideo_core");
        try {
            System.loadLibrary("QMedia");
        } catch (Throwable e) {
            Logger.LOADER.error(null, "fail to load qmedia library");
        }
        return loadStatus;
    }
}
