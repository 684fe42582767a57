package com.eldero.android.weex.communication;

import android.content.Intent;

import com.eldero.android.complat.IntentUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

/**
 * Weex module "DHCommunication": opens the dialer, the SMS app or the mail app for the given
 * number or address.
 */
public class CommunicationModule extends WeexModule {

    @JSMethod
    public void callPhone(String phone, JSCallback callback) {
        start(IntentUtils.getDialIntent(phone), callback, "未找到拨号应用");
    }

    @JSMethod
    public void sendMessage(String phone, JSCallback callback) {
        start(IntentUtils.getSendSmsIntent(phone), callback, "未找到短信应用");
    }

    @JSMethod
    public void sendEmail(String address, JSCallback callback) {
        start(IntentUtils.getSendMailIntent(address), callback, "尚未找到邮件应用！");
    }

    private void start(Intent intent, JSCallback callback, String failMessage) {
        try {
            mWXSDKInstance.getContext().startActivity(intent);
            WeexCallback.success(callback, "");
        } catch (Exception e) {
            e.printStackTrace();
            WeexCallback.error(callback, failMessage);
        }
    }
}
