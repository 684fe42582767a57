/*
 * Weex storage listener that passes the storage adapter's result map straight back to the
 * JavaScript callback.
 */
package app.weex;

import com.taobao.weex.appfram.storage.IWXStorageAdapter;
import com.taobao.weex.bridge.JSCallback;

import java.util.Map;

public final class WeexStorageCallback implements IWXStorageAdapter.OnResultReceivedListener {
    public final JSCallback callback;

    public WeexStorageCallback(JSCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceived(Map data) {
        // With no callback the result is dropped without error.
        if (this.callback != null) {
            this.callback.invoke(data);
        }
    }
}
