// Stand-in for the Weex SDK (not served): the default storage adapter, kept in SharedPreferences.
// Each call answers its listener with StorageResultHandler's maps before it returns.
package com.taobao.weex.appfram.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class DefaultWXStorage implements IWXStorageAdapter {
    private static final String PREFS = "weex_storage";
    private final SharedPreferences prefs;

    public DefaultWXStorage(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    public void setItem(String key, String value, OnResultReceivedListener listener) {
        boolean ok = key != null && value != null && prefs.edit().putString(key, value).commit();
        if (listener != null) {
            listener.onReceived(StorageResultHandler.setItemResult(ok));
        }
    }

    @Override
    public void getItem(String key, OnResultReceivedListener listener) {
        String value = key == null ? null : prefs.getString(key, null);
        if (listener != null) {
            listener.onReceived(StorageResultHandler.getItemResult(value));
        }
    }

    @Override
    public void close() {
    }
}
