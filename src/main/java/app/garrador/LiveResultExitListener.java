/*
 * Click handler that finishes the held LiveResultActivity on click, posting no event and writing
 * no stored value.
 */
package app.garrador;

import android.view.View;

import com.eldero.android.product.appproject.garrador.LiveResultActivity;

public final class LiveResultExitListener implements View.OnClickListener {
    public final LiveResultActivity activity;

    public LiveResultExitListener(LiveResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
