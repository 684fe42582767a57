/*
 * When invoked as an AndPermission action, shows a short toast asking for the permission first,
 * then completes each stored chooser callback with null. A null callback is skipped, and when both
 * callbacks are set, both receive null, so whichever side is waiting on the low- or high-version
 * callback gets an empty result.
 */
package app.device.util;

import android.content.Context;
import android.webkit.ValueCallback;
import android.widget.Toast;

import app.net.util.Logger;

import com.yanzhenjie.permission.Action;

import java.util.List;

public class LowVersionChooserCancel implements Action {
    public final Context context;
    public final ValueCallback lowVersionCallback;
    public final ValueCallback highVersionCallback;

    public LowVersionChooserCancel(Context context, ValueCallback lowVersionCallback, ValueCallback highVersionCallback) {
        this.context = context;
        this.lowVersionCallback = lowVersionCallback;
        this.highVersionCallback = highVersionCallback;
    }

    @Override
    public void onAction(Object data) {
        List<String> permissions = (List<String>) data;
        Toast.makeText(context, "请先赋予权限", Toast.LENGTH_SHORT).show();
        if (lowVersionCallback != null) {
            Logger.logLong("upload", "低版本取消");
            lowVersionCallback.onReceiveValue(null);
        }

        if (highVersionCallback != null) {
            Logger.logLong("upload", "高版本取消");
            highVersionCallback.onReceiveValue(null);
        }
    }
}
