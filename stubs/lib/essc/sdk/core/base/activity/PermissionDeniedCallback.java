// Stand-in for the ESSC SDK (not served): permissions were refused; the user is told.
package lib.essc.sdk.core.base.activity;

import android.app.Activity;
import android.widget.Toast;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class PermissionDeniedCallback implements Action<List<String>> {
    private final Activity activity;

    public PermissionDeniedCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(List<String> permissions) {
        Toast.makeText(activity, "请先赋予权限", Toast.LENGTH_SHORT).show();
    }
}
