/*
 * Click handler that sends a view click to OpinionActivity.onBackPressed, so the button follows
 * the activity's own back handling.
 */
package app.feedback;

import android.view.View;

import com.eldero.android.product.appproject.innovation.opinion.OpinionActivity;

public final class OpinionBackListener implements View.OnClickListener {
    public final OpinionActivity activity;

    public OpinionBackListener(OpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
