package com.eldero.android.weex.extend;

import android.text.TextUtils;

import app.weex.event.EventSuccessConsumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.RxBus;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

/**
 * Weex module "event": opens a WeChat mini program and answers the page with what the mini program
 * sends back ("miniProgramCallback").
 */
public class WXEventModule extends WeexModule {

    private Disposable mDisposable;

    /**
     * params: {"userName": original id of the mini program, "path": page path (optional)}.
     */
    @JSMethod
    public void openMiniProgram(String params, JSCallback callback) {
        JSONObject jsonObject = JSON.parseObject(params);
        if (jsonObject == null || TextUtils.isEmpty(jsonObject.getString("userName"))) {
            WeexCallback.error(callback, "参数错误");
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mWXSDKInstance.getContext(), BaseConfig.WX_APPID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = jsonObject.getString("userName");
        if (!TextUtils.isEmpty(jsonObject.getString("path"))) {
            req.path = jsonObject.getString("path");
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        if (!api.sendReq(req)) {
            WeexCallback.error(callback, "打开小程序失败");
            return;
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = RxBus.getInstace().toObservable("miniProgramCallback").subscribe(new EventSuccessConsumer(callback));
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
