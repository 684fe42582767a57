/*
 * Lets a Weex page send a request through HttpUtils with a header it supplies. The JSON param
 * gives the app id, interface id, body content, an RSA decryption flag and the header, and the
 * HTTP callback answers the page. On success the response text is parsed into a map before it is
 * returned; on failure the error message is passed on.
 */
package com.eldero.android.product.appproject.navigation;

import com.alibaba.fastjson.JSON;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.weex.WeexCallback;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestWithHeaderModule extends WXModule {

    @JSMethod
    public void headerRequest(String param, JSCallback callback) {
        try {
            JSONObject jsonObject = new JSONObject(param);

            String appid = jsonObject.optString("appid");
            String interfaceid = jsonObject.optString("interfaceid");
            // Concatenation turns any value into text: a nested object becomes its JSON string,
            // and a missing key gives the text "null".
            String bizcontent = "" + jsonObject.opt("bizcontent");
            boolean decryptrsa = jsonObject.optBoolean("decryptrsa");
            String header = jsonObject.optString("header");
            HttpUtils.jpaasPost(HttpUtils.getBaseUrl(), appid, interfaceid, BaseConfig.DECRYPT_SECRET, decryptrsa)
                    .upForms(bizcontent).execute(header, new RequestCallBack<String>() {
                        @Override
                        public void onFail(int errcode, String errmsg) {
                            WeexCallback.error(callback,errmsg);
                        }

                        @Override
                        public void onSuccess(String result) {
                            Map map = JSON.parseObject(result, Map.class);
                            WeexCallback.success(callback,map,"获取数据成功");
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
