package common.helper;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

import java.io.File;

/**
 * String, file and layout helpers of the liveness screen, which finds its views by resource name.
 */
public class PermissionListHelper {

    /**
     * Appends both parts to builder and returns the whole text, e.g. "/cache" + "/" + "x" gives
     * "/cache/x".
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * True when path names an existing folder, whose old content the caller then clears; false
     * when the folder still has to be made.
     */
    public static boolean isFolderEmpty(String path) {
        File folder = new File(path);
        return folder.exists() && folder.isDirectory();
    }

    /**
     * Looks a view up by its resource name and type in the activity's own package.
     */
    public static View findView(Activity activity, Resources resources, String name, String type) {
        return activity.findViewById(resources.getIdentifier(name, type, activity.getPackageName()));
    }

    /**
     * Start of an inner length centred in an outer one: start + (outer - inner) / divisor, e.g.
     * outer 864, inner 648, divisor 2, start 292 gives 400.
     */
    public static int centerOffset(int outer, int inner, int divisor, int start) {
        return start + (outer - inner) / divisor;
    }
}
