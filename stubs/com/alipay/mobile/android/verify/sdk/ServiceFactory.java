// Stand-in for the Alipay face verification SDK (not served): face verification is not available
// here, so startService answers resultStatus 4000 (system error) and no certifyId.
package com.alipay.mobile.android.verify.sdk;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback;

import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {

    private ServiceFactory() {
    }

    public static ServiceFactory build() {
        return new ServiceFactory();
    }

    public void startService(Activity activity, JSONObject request, ICallback callback) {
        if (callback != null) {
            Map<String, String> response = new HashMap<>();
            response.put("resultStatus", "4000");
            response.put("memo", "Alipay face verification is not available here");
            callback.onResponse(response);
        }
    }
}
