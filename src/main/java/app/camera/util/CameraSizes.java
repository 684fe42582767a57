/*
 * Provides one shared comparator used to sort camera preview sizes before one is chosen.
 */
package app.camera.util;

import android.hardware.Camera;

import java.util.Comparator;

public class CameraSizes {
    public static SizeComparator widthComparator = new SizeComparator();

    /**
     * Orders preview sizes by ascending width.
     */
    public static class SizeComparator implements Comparator<Camera.Size> {
        @Override
        public int compare(Camera.Size size, Camera.Size other) {
            int width = size.width;
            int otherWidth = other.width;
            // Heights are ignored, so sizes with equal widths compare as equal and keep their list
            // order.
            return width == otherWidth ? 0 : width > otherWidth ? 1 : -1;
        }
    }
}
