/*
 * For each RxJava event, fires the OrderSuccess global event with an empty data map on the
 * fragment's Weex instance, which must be set when events arrive.
 */
package app.weex.navigation;

import com.eldero.android.weex.intent.AbsWeexFragment;

import java.util.HashMap;

import io.reactivex.functions.Consumer;

public final class FragmentOrderSuccessConsumer implements Consumer {
    public final AbsWeexFragment fragment;

    public FragmentOrderSuccessConsumer(AbsWeexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        fragment.mInstance.fireGlobalEventCallback("OrderSuccess", new HashMap<>());
    }
}
