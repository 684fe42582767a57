package common.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Small lookups shared by the liveness screen and its sound player.
 */
public class ArrayUtils {

    /**
     * True when value occurs in array; a null array contains nothing.
     */
    public static boolean contains(int[] array, int value) {
        if (array == null) {
            return false;
        }
        for (int item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * True on a large or extra-large screen, the size class Android gives tablets.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
