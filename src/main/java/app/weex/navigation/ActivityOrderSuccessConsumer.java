package app.weex.navigation;

import com.eldero.android.weex.intent.AbsWeexActivity;

import java.util.HashMap;

import n.b.a0.f_2;

/**
 * The event object is ignored. The page only receives "OrderSuccess" with an empty map.
 */
public final class ActivityOrderSuccessConsumer implements f_2 {
    public final AbsWeexActivity activity;

    public ActivityOrderSuccessConsumer(AbsWeexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // mInstance must be set before an event arrives, or this throws NullPointerException.
        activity.mInstance.fireGlobalEventCallback("OrderSuccess", new HashMap<>());
    }
}
