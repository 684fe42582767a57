/*
 * Click handler on the live result screen that posts a clearLive event through RxBus with no
 * payload, then finishes the result activity.
 */
package app.garrador;

import android.view.View;

import com.eldero.android.complat.RxBus;
import com.eldero.android.product.appproject.garrador.LiveResultActivity;

public final class LiveClearListener implements View.OnClickListener {
    public final LiveResultActivity activity;

    public LiveClearListener(LiveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RxBus.getInstace().post("clearLive", null);
        this.activity.finish();
    }
}
