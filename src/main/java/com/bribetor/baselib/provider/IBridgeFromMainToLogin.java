package com.bribetor.baselib.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.google.gson.JsonObject;

/**
 * Lets the login module save a certificate's pictures through the user module
 * ("/bridge/main2login").
 */
public interface IBridgeFromMainToLogin extends IProvider {
    void certSave(String certId, String userId, String frontCard, String backCard, CallBackLis<JsonObject> lis);
}
