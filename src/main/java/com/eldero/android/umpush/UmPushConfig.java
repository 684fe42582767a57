package com.eldero.android.umpush;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.service.UmPushService;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import app.push.SilentAliasCallback;
import app.push.SilentAliasCallback2;

/**
 * Umeng push: registers the device and ties it to the signed-in user through an alias of type
 * ALIAS_TYPE, the user's login name.
 */
@Route(path = "/umpush/UmPushConfig")
public class UmPushConfig implements UmPushService {

    private static final String TAG = "UmPushConfig";
    public static final String ALIAS_TYPE = "loginName";

    @Override
    public void init(Context context) {
    }

    @Override
    public void relInit(Context context) {
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.w(TAG, "push not registered: " + errCode + " " + errDesc);
            }
        });
    }

    @Override
    public void onAppStart(Context context) {
        PushAgent.getInstance(context).onAppStart();
    }

    @Override
    public void setAlias(Context context, String alias) {
        PushAgent.getInstance(context).setAlias(alias, ALIAS_TYPE, SilentAliasCallback.INSTANCE);
    }

    @Override
    public void deleteAlias(Context context, String alias) {
        PushAgent.getInstance(context).deleteAlias(alias, ALIAS_TYPE, SilentAliasCallback2.INSTANCE);
    }
}
