/*
 * Passes a storage adapter's result map straight on to a JS callback, if one was given.
 */
package app.jssdk;

import com.taobao.weex.appfram.storage.IWXStorageAdapter;
import com.taobao.weex.bridge.JSCallback;

import java.util.Map;

public final class StorageResultCallback implements IWXStorageAdapter.OnResultReceivedListener {
    public final JSCallback callback;

    public StorageResultCallback(JSCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceived(Map result) {
        JSCallback callback = this.callback;
        // A null callback is allowed: the result is then dropped with no error.
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
