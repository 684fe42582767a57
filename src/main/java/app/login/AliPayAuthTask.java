/*
 * Runs an Alipay authorization on the calling thread and posts the result map to the login
 * module's handler as a message whose what is 2.
 */
package app.login;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.eldero.android.teldavel.JisLoginModule;

import java.util.Map;

public final class AliPayAuthTask implements Runnable {

    public final JisLoginModule module;
    public final String authInfo;

    @Override
    public final void run() {

        JisLoginModule jisLoginModule = this.module;
        // The instance's context must be an Activity or the cast throws; authV2 blocks until the
        // user finishes, so run belongs on a background thread.
        Map<String, String> authV2 = new AuthTask((Activity) jisLoginModule.mWXSDKInstance.getContext()).authV2(this.authInfo, true);
        Message message = new Message();
        message.what = 2;
        message.obj = authV2;
        jisLoginModule.mHandler.sendMessage(message);
    }

    public AliPayAuthTask(JisLoginModule jisLoginModule, String str) {

        this.module = jisLoginModule;
        this.authInfo = str;
    }
}
