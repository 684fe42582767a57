/*
 * Runs face verification in two steps. First it posts the name and ID number to ALIPAY_PARAM_URL
 * to get a verify URL and a certifyId. Then it starts the Alipay verify SDK service with them. A
 * failure in the first step reaches the caller's callback as onFail. The SDK result reaches it
 * through FaceVerifyCallback, which wraps that same callback.
 */
package com.eldero.android.teldavel.util;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import app.login.verify.FaceVerifyCallback;

import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.http.HttpUtils;

public class AuthWithFaceModel {

    /**
     * Packs the URL, certifyId and the fixed bizCode "FACE_SDK" into the request JSON and builds a
     * new ServiceFactory for each verification.
     */
    private void handleIntent(Activity activity,String certifyId,String url, final RequestCallBack<String> callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("url", url);
        jsonObject.put("certifyId", certifyId);
        jsonObject.put("bizCode", "FACE_SDK");

            ServiceFactory serviceFactory = ServiceFactory.build();
            serviceFactory.startService(activity, jsonObject, new FaceVerifyCallback(callback));
    }

    /**
     * Only a "result" value of exactly the string "false" counts as failure and is reported with
     * the server's "msg". Any other value, including a missing field, passes the whole parsed
     * object on as success.
     */
    private void requestAliUrl(String name,String idNum, final RequestCallBack<JSONObject> callBack){
        HttpUtils.post(BaseConfig.ALIPAY_PARAM_URL)
                .upForms("name",name)
                .upForms("idcard",idNum)
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onFail(int code, String msg) {
                        if (callBack!=null){
                            callBack.onFail(code,msg);
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Any exception while reading the reply is reported as onFail(-1, fixed
                        // message). One case is a reply that parses to null, which makes getString
                        // throw.
                        try {
                            JSONObject jsonObject = JSON.parseObject(result);
                            String msg = jsonObject.getString("msg");
                            if ("false".equals(jsonObject.getString("result"))){
                                if (callBack!=null){
                                    callBack.onFail(-1,msg);
                                }
                            }else {
                                if (callBack!=null){
                                    callBack.onSuccess(jsonObject);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            if (callBack!=null){
                                callBack.onFail(-1,"获取支付宝地址失败");
                            }
                        }
                    }
                });
    }

    /**
     * Public entry point. It reads "data" as the verify URL and "certifyId" from the first step's
     * reply and passes both on unchanged, even when a key is missing.
     */
    public void authWithFace(final Activity activity,String name,String idNum, final RequestCallBack<String> callback) {
        requestAliUrl(name, idNum, new RequestCallBack<JSONObject>() {
            @Override
            public void onSuccess(JSONObject result) {
                String url = result.getString("data");
                String certifyId = result.getString("certifyId");
                handleIntent(activity,certifyId,url,callback);
            }

            @Override
            public void onFail(int code, String msg) {
                // Failures from the URL request are forwarded with their original code and
                // message.
                if (callback!=null){
                    callback.onFail(code,msg);
                }
            }
        });
    }
}
