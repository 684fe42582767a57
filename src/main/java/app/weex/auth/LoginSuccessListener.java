/*
 * Completes a Weex login request when the positive button is pressed, returning the payload
 * captured at construction to the script as a success with an already-logged-in message.
 */
package app.weex.auth;

import com.eldero.android.listener.OnPositiveListener;
import com.eldero.android.weex.WeexCallback;
import com.taobao.weex.bridge.JSCallback;

public final class LoginSuccessListener implements OnPositiveListener {
    public final JSCallback jsCallback;
    public final String payload;

    public LoginSuccessListener(JSCallback jsCallback, String payload) {
        this.jsCallback = jsCallback;
        this.payload = payload;
    }

    @Override
    public final void onClick(int i, String title) {
        WeexCallback.success(jsCallback, payload, "已登录");
    }
}
