package com.eldero.android.weex.storage;

import android.text.TextUtils;

import com.eldero.android.complat.SPUtils;
import com.eldero.android.weex.WeexCallback;
import com.eldero.android.weex.WeexModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

/**
 * Weex module "DHStorage": text values of the pages kept on the device by key.
 */
public class StorageModule extends WeexModule {

    private static final String SP_NAME = "weex_dh_storage";

    @JSMethod(uiThread = false)
    public void setItem(String key, String value, JSCallback callback) {
        if (TextUtils.isEmpty(key) || value == null) {
            WeexCallback.error(callback, "参数错误");
            return;
        }
        SPUtils.init(SP_NAME).putString(key, value);
        WeexCallback.success(callback, "保存成功");
    }

    @JSMethod(uiThread = false)
    public void getItem(String key, JSCallback callback) {
        String value = TextUtils.isEmpty(key) ? null : SPUtils.init(SP_NAME).getString(key, null);
        if (value == null) {
            WeexCallback.error(callback, "没有数据");
        } else {
            WeexCallback.success(callback, value, "");
        }
    }

    @JSMethod(uiThread = false)
    public void removeItem(String key, JSCallback callback) {
        if (TextUtils.isEmpty(key)) {
            WeexCallback.error(callback, "参数错误");
            return;
        }
        SPUtils.init(SP_NAME).remove(key);
        WeexCallback.success(callback, "删除成功");
    }
}
