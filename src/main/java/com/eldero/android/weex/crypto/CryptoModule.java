package com.eldero.android.weex.crypto;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eldero.android.complat.EncryptUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

/**
 * Weex module "crypto": MD5 and AES (hex results) for the pages.
 */
public class CryptoModule extends WeexModule {

    @JSMethod(uiThread = false)
    public void md5(String text, JSCallback callback) {
        WeexCallback.success(callback, EncryptUtils.encryptMD5ToString(text), "");
    }

    /**
     * params: {"data", "key" (16, 24 or 32 characters), "iv" (16 characters, CBC; without, ECB)}.
     */
    @JSMethod(uiThread = false)
    public void aesEncrypt(String params, JSCallback callback) {
        JSONObject json = TextUtils.isEmpty(params) ? null : JSON.parseObject(params);
        if (json == null || json.getString("data") == null || TextUtils.isEmpty(json.getString("key"))) {
            WeexCallback.error(callback, "参数错误");
            return;
        }
        String result = EncryptUtils.encryptAES2HexString(json.getString("data"), json.getString("key"), json.getString("iv"));
        if (TextUtils.isEmpty(result)) {
            WeexCallback.error(callback, "加密失败");
        } else {
            WeexCallback.success(callback, result, "");
        }
    }
}
