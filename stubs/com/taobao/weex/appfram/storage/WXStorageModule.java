// Stand-in for the Weex SDK (not served): the "storage" module, reading and writing through the
// engine's storage adapter.
package com.taobao.weex.appfram.storage;

import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;
import com.taobao.weex.common.WXModule;

public class WXStorageModule extends WXModule {

    @JSMethod(uiThread = false)
    public void getItem(String key, JSCallback callback) {
        if (key == null || key.isEmpty()) {
            StorageResultHandler.handleInvalidParam(callback);
            return;
        }
        IWXStorageAdapter adapter = WXSDKEngine.getIWXStorageAdapter();
        if (adapter == null) {
            StorageResultHandler.handleNoHandlerError(callback);
            return;
        }
        adapter.getItem(key, data -> {
            if (callback != null) {
                callback.invoke(data);
            }
        });
    }

    @JSMethod(uiThread = false)
    public void setItem(String key, String value, JSCallback callback) {
        if (key == null || key.isEmpty() || value == null) {
            StorageResultHandler.handleInvalidParam(callback);
            return;
        }
        IWXStorageAdapter adapter = WXSDKEngine.getIWXStorageAdapter();
        if (adapter == null) {
            StorageResultHandler.handleNoHandlerError(callback);
            return;
        }
        adapter.setItem(key, value, data -> {
            if (callback != null) {
                callback.invoke(data);
            }
        });
    }

    /** Called when the page goes away. */
    public void destroy() {
    }
}
