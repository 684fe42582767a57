/*
 * Runs an authorization request built from the given info string for the login module, then posts
 * the result map to the module's handler as a message.
 */
package app.teldavel;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.eldero.android.product.appproject.innovation.teldavel.JisLoginModule;

import java.util.Map;

public final class AuthRunnable implements Runnable {
    public final JisLoginModule module;
    public final String authInfo;

    public AuthRunnable(JisLoginModule module, String authInfo) {
        this.module = module;
        this.authInfo = authInfo;
    }

    @Override
    public final void run() {
        var m = this.module;
        // The task needs an Activity, so the Weex instance's context is cast; any other kind of
        // context throws ClassCastException.
        AuthTask authTask = new AuthTask((Activity) m.mWXSDKInstance.getContext());
        String info = this.authInfo;
        // The result is a key-value map and is not returned directly; it travels in the message
        // below.
        Map<String, String> result = authTask.authV2(info, true);
        Message msg = new Message();
        // what = 2 lets the handler tell this reply apart from other messages.
        msg.what = 2;
        msg.obj = result;
        m.mHandler.sendMessage(msg);
    }
}
