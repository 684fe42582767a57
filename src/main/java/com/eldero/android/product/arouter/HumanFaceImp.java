package com.eldero.android.product.arouter;

import android.app.Activity;
import android.content.Context;

import app.login.verify.FaceVerifyCallback;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.ServiceFactory;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.jssdk.humanface.HumanFaceService;

import org.apache.cordova.CallbackContext;

/**
 * Routed face verification service. The page passes the verify "url" and "certifyId" issued by
 * its server; they go to the Alipay verify service with bizCode "FACE_SDK". Success returns the
 * certifyId to the page, failure the reason.
 */
@Route(path = "/product/HumanFaceImp")
public class HumanFaceImp implements HumanFaceService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void authWithFace(Activity activity, org.json.JSONObject options, CallbackContext cbContext) {
        String url = options.optString("url");
        String certifyId = options.optString("certifyId");
        if (url.isEmpty() || certifyId.isEmpty()) {
            cbContext.error("缺少url或certifyId");
            return;
        }
        JSONObject request = new JSONObject();
        request.put("url", url);
        request.put("certifyId", certifyId);
        request.put("bizCode", "FACE_SDK");
        ServiceFactory.build().startService(activity, request, new FaceVerifyCallback(new RequestCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                cbContext.success(result);
            }

            @Override
            public void onFail(int code, String msg) {
                cbContext.error(msg);
            }
        }));
    }
}
