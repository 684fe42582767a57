package app.face.permission.audio.camera;

import android.graphics.Rect;

import e.a0.ScanCamera;

/**
 * Where the scan frame sits: centred across the screen, frameMarginTop from the top. ViewfinderView
 * sets the sizes from its attributes.
 */
public class ScanFrameManager {
    public static final ScanFrameManager instance = new ScanFrameManager();
    public static int frameMarginTop;
    public static int frameWidth;
    public static int frameHeight;

    /** The frame in view pixels, or null before its size is known. */
    public Rect getFramingRect() {
        if (frameWidth <= 0 || frameHeight <= 0) {
            return null;
        }
        int left = (ScanCamera.screenWidth - frameWidth) / 2;
        return new Rect(left, frameMarginTop, left + frameWidth, frameMarginTop + frameHeight);
    }
}
