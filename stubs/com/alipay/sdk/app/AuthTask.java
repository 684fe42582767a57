// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, not served): Alipay sign-in is not
// available here, so every authorisation answers resultStatus 4000 (failed) and no auth code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay sign-in is not available here");
        result.put("result", "");
        return result;
    }
}
