// Stand-in for the Android support library's ContextCompat (com.android.support, not served here);
// delegates to AndroidX core, which replaced it.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
