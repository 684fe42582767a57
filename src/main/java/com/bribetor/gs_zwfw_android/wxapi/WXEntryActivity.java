/*
 * Receives callbacks from the WeChat Open SDK and turns them into app-local broadcasts. onCreate,
 * onNewIntent and onActivityResult each pass their intent to the IWXAPI, which calls back onReq or
 * onResp. onResp rebroadcasts a mini program launch result, or the code of a successful login,
 * through LocalBroadcastManager. It then closes the activity.
 */
package com.bribetor.gs_zwfw_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldero.android.complat.JLog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate; onActivityResult and onNewIntent use it without a null check, so they
     * rely on onCreate having run.
     */
    public IWXAPI api;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        api.handleIntent(data, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        JLog.vTag("WXEntryActivity", "onReq=" + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        JLog.vTag("WXEntryActivity", "onResp=" + baseResp.toString());
        // The mini program's extMsg is forwarded whatever its errCode; only the login branch
        // requires errCode 0.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProgramResp.extMsg;
            Intent intent = new Intent("ACTION_WECHAT_MINI_PROGRAM_LOGIN");
            intent.putExtra("TOKEN_BY_WECHAT_MINI_PROGRAM", extraData);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intent);
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == 0) {
            // 获取登录的返回信息
            SendAuth.Resp res = (SendAuth.Resp) baseResp;
            String code = res.code;
            // Receivers listen for ACTION_WECHAT_LOGIN and read the code from
            // NAME_WECHAT_LOGIN_CODE.
            Intent intent = new Intent("ACTION_WECHAT_LOGIN");
            intent.putExtra("NAME_WECHAT_LOGIN_CODE", code);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intent);
        }
        // Runs for every response, including the types that are ignored and failed logins.
        finish();
    }

}
