/*
 * Click handler that closes LiveResultActivity by calling finish; it does nothing else, so no
 * RxBus event is posted.
 */
package app.garrador;

import android.view.View;

import com.eldero.android.product.appproject.garrador.LiveResultActivity;

public final class LiveResultFinishListener implements View.OnClickListener {
    public final LiveResultActivity activity;

    public LiveResultFinishListener(LiveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
