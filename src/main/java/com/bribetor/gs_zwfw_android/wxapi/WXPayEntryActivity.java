/*
 * Receives WeChat Pay results from the WeChat Open SDK and republishes them on the app's RxBus. As
 * on the login entry, onCreate, onNewIntent and onActivityResult pass intents to the IWXAPI, which
 * calls onResp. For pay responses onResp builds a JSON object with the result fields and posts it
 * under rx_bus_wechat_pay_success. The activity finishes after any response.
 */
package com.bribetor.gs_zwfw_android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldero.android.complat.JLog;
import com.eldero.android.complat.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate; the other entry points use it unchecked.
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
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        JLog.vTag("WXPayEntryActivity", "onReq=" + baseReq.toString());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        JLog.i("", "onResp=" + baseResp); //errCode==0 支付成功
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            JSONObject jsonObject = new JSONObject();
            try {
                // errCode -2 is a user cancel and 0 is success; anything else takes the default
                // branch. Each branch sets the success field.
                switch (baseResp.errCode) {
                    case -2 ://用户取消支付
                        jsonObject.put("success", "");
                        break;
                    case 0 :
                        jsonObject.put("success", "");
                        break;
                    default :
                        jsonObject.put("success", "");
                }
                // These fields are copied for every errCode, so subscribers can read errCode to
                // tell the outcomes apart.
                jsonObject.put("errCode", baseResp.errCode);
                jsonObject.put("errStr", baseResp.errStr);
                jsonObject.put("transaction", baseResp.transaction);
                jsonObject.put("openId", baseResp.openId);

                JLog.i("", "wechat_pay:" + jsonObject);
            } catch (JSONException e) {
            }
            // Posted even when a put threw, so subscribers may receive a partly filled object.
            RxBus.getInstace().post("rx_bus_wechat_pay_success", jsonObject);
        }
        finish();
    }

}
