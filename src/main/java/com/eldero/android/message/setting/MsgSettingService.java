package com.eldero.android.message.setting;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.callback.RequestCallBack;

import java.util.List;

/**
 * Message subscriptions on the server.
 */
public interface MsgSettingService extends IProvider {

    void requestMsgSettingStatus(String account, RequestCallBack<List<MsgSetting>> callBack);

    /** On success the callback gets the server's message. */
    void requestSubmitStatus(String account, String name, String idCard, String mobile, String appCode, String state, RequestCallBack<String> callBack);
}
