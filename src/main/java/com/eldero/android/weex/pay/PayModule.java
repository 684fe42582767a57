package com.eldero.android.weex.pay;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.RxBus;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

/**
 * Weex module "DHPay": WeChat payment. The page hears WeChat's answer (errCode 0 paid, -2
 * cancelled) as posted by the payment result screen.
 */
public class PayModule extends WeexModule {

    private Disposable mDisposable;

    /**
     * params: the order from the server: {"partnerid", "prepay_id", "noncestr", "timestamp",
     * "paySign"}.
     */
    @JSMethod
    public void wechatPay(String params, JSCallback callback) {
        JSONObject json = TextUtils.isEmpty(params) ? null : JSON.parseObject(params);
        if (json == null || TextUtils.isEmpty(json.getString("prepay_id"))) {
            WeexCallback.error(callback, "订单参数错误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mWXSDKInstance.getContext(), BaseConfig.WX_APPID);
        if (!api.isWXAppInstalled()) {
            WeexCallback.error(callback, "未检测到微信客户端，请安装后重试。");
            return;
        }
        api.registerApp(BaseConfig.WX_APPID);
        PayReq req = new PayReq();
        req.appId = BaseConfig.WX_APPID;
        req.partnerId = json.getString("partnerid");
        req.prepayId = json.getString("prepay_id");
        req.nonceStr = json.getString("noncestr");
        req.timeStamp = json.getString("timestamp");
        req.packageValue = "Sign=WXPay";
        req.sign = json.getString("paySign");
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = RxBus.getInstace().toObservable("rx_bus_wechat_pay_success").subscribe(msg -> {
            mDisposable.dispose();
            WeexCallback.success(callback, JSON.parseObject(String.valueOf(msg.getContent())), "");
        });
        if (!api.sendReq(req)) {
            mDisposable.dispose();
            WeexCallback.error(callback, "调起微信支付失败");
        }
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
