/*
 * Click handler for retrying live detection: it overwrites the liveImage entry in the live_detect
 * preference store, posts retryLive through RxBus, then finishes the result screen.
 */
package app.garrador;

import android.view.View;

import com.eldero.android.complat.RxBus;
import com.eldero.android.complat.SPUtils;
import com.eldero.android.product.appproject.garrador.LiveResultActivity;

public final class LiveRetryListener implements View.OnClickListener {
    public final LiveResultActivity activity;

    public LiveRetryListener(LiveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LiveResultActivity activity = this.activity;
        // The store write happens before the event is posted, so a subscriber that reacts to
        // retryLive already sees the new liveImage entry.
        SPUtils instance = SPUtils.init("live_detect");
        instance.put("liveImage", "");
        RxBus.getInstace().post("retryLive", null);
        activity.finish();
    }
}
