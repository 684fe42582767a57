package com.eldero.android.weex.captcha;

import app.weex.captcha.CaptchaSuccessListener;

import com.eldero.android.weex.WeexModule;
import com.eldero.android.widget.dialog.JmCaptchaDialog;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

/**
 * Weex module "captcha": shows the slider check; the page hears success once it is passed.
 */
public class CaptchaModule extends WeexModule {

    @JSMethod
    public void showCaptcha(JSCallback callback) {
        new JmCaptchaDialog.Builder(mWXSDKInstance.getContext())
                .setPositiveListener(new CaptchaSuccessListener(callback))
                .create()
                .show();
    }
}
