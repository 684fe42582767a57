package com.eldero.android.product.utils;

import com.eldero.android.base.BaseConfig;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.http.HttpUtils;
import com.eldero.android.product.utils.gm2.SmCryptoUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user info that belongs to a sign-in token, from the unified user service (jpaas app
 * "tyyhv2"). The token goes SM2-encrypted with the service's public key; the answer's "data" is
 * SM2-encrypted for the app and is handed on as it is.
 */
public class AccessTokenUtils {

    private static final String SM2_PUBLIC_KEY = "04c3fc1b4665ce498fdc670ae9227cde389e86557846579d276d4c2f38eca4f8a916987a612828811565cb250fc767af5f7ebf60a1ef646ac6bd1a3a3077d6e05c";

    public interface GetUserInfoCallback {
        void fail(String reason);

        /** result is the encrypted user info. */
        void success(String result);
    }

    public static void getUserInfoByToken(String token, final GetUserInfoCallback callback) {
        String encoded = StringUtils.isEmpty(token) ? null : SmCryptoUtil.sm2Encode(token, SM2_PUBLIC_KEY);
        if (encoded == null) {
            callback.fail("登录信息无效");
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("tokenNo", encoded);
        } catch (JSONException e) {
            callback.fail(BaseConfig.MSG_REQUEST_ERROR);
            return;
        }
        HttpUtils.jpaasPost("tyyhv2", "findUserInfoByTokenV2")
                .upForms(params.toString())
                .execute(new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            String data = object.optString("data", "");
                            if ("200".equals(object.optString("code")) && !StringUtils.isEmpty(data)) {
                                callback.success(data);
                            } else {
                                String message = object.optString("message", "");
                                callback.fail(StringUtils.isEmpty(message) ? BaseConfig.MSG_REQUEST_ERROR : message);
                            }
                        } catch (JSONException e) {
                            callback.fail(BaseConfig.MSG_REQUEST_ERROR);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callback.fail(BaseConfig.MSG_REQUEST_ERROR);
                    }
                });
    }
}
