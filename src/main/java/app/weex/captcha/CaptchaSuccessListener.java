/*
 * Reports a passed captcha to the Weex script: the dialog's positive action succeeds the stored
 * callback with an empty payload and a verified message.
 */
package app.weex.captcha;

import com.eldero.android.weex.WeexCallback;
import com.eldero.android.widget.dialog.JmCaptchaDialog;
import com.taobao.weex.bridge.JSCallback;

public final class CaptchaSuccessListener implements JmCaptchaDialog.Builder.OnPositiveListener {
    public final JSCallback jsCallback;

    public CaptchaSuccessListener(JSCallback jsCallback) {
        this.jsCallback = jsCallback;
    }

    @Override
    public final void onClick() {
        WeexCallback.success(jsCallback, "", "验证成功");
    }
}
