// Stand-in for the ESSC SDK (not served): the screen's start-up permissions were granted; the page
// loads as usual, so there is nothing more to do.
package lib.essc.sdk.core.base.activity;

import android.app.Activity;
import android.util.Log;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class InitPermissionGrantedCallback implements Action<List<String>> {
    private final Activity activity;

    public InitPermissionGrantedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        Log.d("ESSC", "permissions granted: " + permissions);
    }
}
