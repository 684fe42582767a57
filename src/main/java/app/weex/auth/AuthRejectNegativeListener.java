/*
 * Reports a refused authorization to the waiting Weex script: pressing the negative button fails
 * the stored callback with a user-rejected message.
 */
package app.weex.auth;

import com.eldero.android.listener.OnNegativeListener;
import com.eldero.android.weex.WeexCallback;
import com.taobao.weex.bridge.JSCallback;

public final class AuthRejectNegativeListener implements OnNegativeListener {
    public final JSCallback jsCallback;

    public AuthRejectNegativeListener(JSCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    @Override
    public final void onClick(int i, String title) {
        WeexCallback.error(jsCallback, "用户拒绝授权");
    }
}
