/*
 * For each RxJava event, fires the OrderSuccess global event with an empty data map on the
 * activity's Weex instance; the event value is ignored.
 */
package app.weex.navigation;

import com.eldero.android.weex.intent.AbsWeexActivity;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

public final class ActivityOrderSuccessConsumer implements Consumer {
    public final AbsWeexActivity activity;

    public ActivityOrderSuccessConsumer(AbsWeexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        activity.mInstance.fireGlobalEventCallback("OrderSuccess", new HashMap<>());
    }
}
