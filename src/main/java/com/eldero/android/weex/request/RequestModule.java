package com.eldero.android.weex.request;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.Map;

/**
 * Weex module "DHRequest": calls an interface on the jpaas gateway for the page.
 */
public class RequestModule extends WeexModule {

    /**
     * params: {"appid", "interfaceid", "params": the interface's parameters as an object}. The
     * page gets the answer as an object, or the error message.
     */
    @JSMethod
    public void request(String params, JSCallback callback) {
        JSONObject json = TextUtils.isEmpty(params) ? null : JSON.parseObject(params);
        if (json == null || TextUtils.isEmpty(json.getString("appid")) || TextUtils.isEmpty(json.getString("interfaceid"))) {
            WeexCallback.error(callback, "参数错误");
            return;
        }
        HttpUtils.Builder builder = HttpUtils.jpaasPost(json.getString("appid"), json.getString("interfaceid"));
        JSONObject forms = json.getJSONObject("params");
        if (forms != null) {
            for (Map.Entry<String, Object> entry : forms.entrySet()) {
                builder.upForms(entry.getKey(), entry.getValue());
            }
        }
        builder.execute(new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    WeexCallback.success(callback, JSON.parseObject(result, Map.class), "获取数据成功");
                } catch (Exception e) {
                    WeexCallback.success(callback, result, "获取数据成功");
                }
            }

            @Override
            public void onFail(int code, String msg) {
                WeexCallback.error(callback, msg);
            }
        });
    }
}
