/*
 * Turns each RxJava event into a Weex success result holding the event text, an error code of zero
 * and an empty error string.
 */
package app.weex.event;

import com.eldero.android.complat.RxEventMsg;
import com.eldero.android.weex.WeexCallback;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

/**
 * content 为字符串
 */
public final class EventSuccessConsumer implements Consumer {
    public final JSCallback callback;

    public EventSuccessConsumer(JSCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        HashMap<String, Object> map = new HashMap<>();
        // The casts assume each event is an RxEventMsg whose content is a String; any other type
        // throws ClassCastException.
        map.put("extMsg", (String) ((RxEventMsg) o).getContent());
        map.put("errCode", 0);
        map.put("errStr", "");
        WeexCallback.success(callback, map, "");
    }
}
