package com.eldero.android.product.utils;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.UtilsInit;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.disposables.Disposable;

/**
 * Pays an order the server has placed with WeChat Pay (APP pay): the WeChat app is asked to pay
 * prepayId, and its answer, which WXPayEntryActivity posts as "rx_bus_wechat_pay_success", goes to
 * the callback as {success, errCode, errStr, ...}. errCode 0 means paid.
 */
public class WechatPayUtils {

    public interface PayCallback {
        void onResult(JSONObject result);
    }

    private Disposable mDisposable;

    public void wechatPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign, PayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(UtilsInit.getApp(), BaseConfig.WX_APPID);
        api.registerApp(BaseConfig.WX_APPID);
        if (!api.isWXAppInstalled()) {
            callback.onResult(error(BaseResp.ErrCode.ERR_UNSUPPORT, "请先安装微信"));
            return;
        }
        onDestroy();
        mDisposable = RxBus.getInstace().toObservable("rx_bus_wechat_pay_success").subscribe(msg -> {
            onDestroy();
            Object content = msg.getContent();
            callback.onResult(content instanceof JSONObject ? (JSONObject) content : error(BaseResp.ErrCode.ERR_COMM, "支付结果未知"));
        });
        PayReq req = new PayReq();
        req.appId = BaseConfig.WX_APPID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        if (!api.sendReq(req)) {
            onDestroy();
            callback.onResult(error(BaseResp.ErrCode.ERR_SENT_FAILED, "调起微信支付失败"));
        }
    }

    /** Stops waiting for the answer of a payment still open. */
    public void onDestroy() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    private static JSONObject error(int errCode, String errStr) {
        JSONObject result = new JSONObject();
        try {
            result.put("success", "");
            result.put("errCode", errCode);
            result.put("errStr", errStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
