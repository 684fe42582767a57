// Stand-in for the Alipay face verification SDK (not served): the verification outcome.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}
