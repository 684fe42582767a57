/*
 * Rx consumer that turns each event it receives into a success result for one Cordova callback
 * context.
 */
package app.webview.listener.callback;

import com.eldero.android.complat.RxEventMsg;

import io.reactivex.functions.Consumer;

import org.apache.cordova.CallbackContext;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调成功监听器
 */

public final class CallbackSuccessConsumer implements Consumer {
    public final CallbackContext callbackContext;

    public CallbackSuccessConsumer(CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
    }

    @Override
    public final void accept(Object obj) throws JSONException {
        // The event must be an RxEventMsg whose content is a String; any other type throws
        // ClassCastException here.
        String str = (String) ((RxEventMsg) obj).getContent();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extMsg", str);
        jsonObject.put("errCode", 0);
        jsonObject.put("errStr", "");
        // For content "done" the callback receives {"extMsg":"done","errCode":0,"errStr":""}, with
        // errCode 0 marking success.
        this.callbackContext.success(jsonObject);
    }
}
