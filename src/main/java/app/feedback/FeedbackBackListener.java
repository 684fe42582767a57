/*
 * Click handler that forwards a view click to the held FeedbackSubFailActivity's onBackPressed, so
 * the button acts like the system back key.
 */
package app.feedback;

import android.view.View;

import com.eldero.android.product.appproject.innovation.opinion.FeedbackSubFailActivity;

public final class FeedbackBackListener implements View.OnClickListener {
    public final FeedbackSubFailActivity activity;

    public FeedbackBackListener(FeedbackSubFailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
