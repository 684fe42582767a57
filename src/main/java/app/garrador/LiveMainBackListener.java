/*
 * Click handler that passes a view click to LiveMainActivity.onBackPressed, so the button follows
 * the activity's back handling.
 */
package app.garrador;

import android.view.View;

import com.eldero.android.product.appproject.garrador.LiveMainActivity;

public final class LiveMainBackListener implements View.OnClickListener {
    public final LiveMainActivity activity;

    public LiveMainBackListener(LiveMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
