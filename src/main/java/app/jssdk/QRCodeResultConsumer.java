/*
 * Passes a scanned QR code result, received as a bus event, to the QR code plugin's pending
 * Cordova callback as a success string.
 */
package app.jssdk;

import com.eldero.android.complat.RxEventMsg;
import com.eldero.android.product.appproject.innovation.jssdk.QRCodePlugin;

public final class QRCodeResultConsumer implements io.reactivex.functions.Consumer {
    public final QRCodePlugin plugin;

    @Override
    public final void accept(Object event) {
        var plugin = this.plugin;
        // The event is cast to RxEventMsg and its content to String, so any other event type
        // throws ClassCastException here.
        String result = (String) ((RxEventMsg) event).getContent();
        plugin.mCallbackContext.success(result);
    }

    public QRCodeResultConsumer(QRCodePlugin plugin) {
        this.plugin = plugin;
    }
}
