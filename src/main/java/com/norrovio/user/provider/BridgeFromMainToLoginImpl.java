/*
 * An ARouter provider registered at "/bridge/main2login" whose init does nothing. certSave packs
 * its four string arguments into a map and passes that map, with the caller's callback, to
 * HttpRequest.certSave.
 */
package com.norrovio.user.provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.provider.IBridgeFromMainToLogin;
import com.norrovio.user.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/bridge/main2login")
public class BridgeFromMainToLoginImpl implements IBridgeFromMainToLogin {
    @Override
    public void init(Context context) {

    }

    @Override
    public void certSave(String certId, String userId, String frontCard, String backCard, CallBackLis<JsonObject> lis) {
        // The map keys are the request field names, and the values are passed as given, including
        // nulls.
        Map<String, Object> params = new HashMap<>();
        params.put("certId", certId);
        params.put("userId", userId);
        params.put("frontCard", frontCard);
        params.put("backCard", backCard);
        HttpRequest.certSave(params, lis);
    }
}
