/*
 * Click handler for the success screen that routes a view click to
 * FeedbackSubSuccessActivity.onBackPressed, so the button behaves as the back key.
 */
package app.feedback;

import android.view.View;

import com.eldero.android.product.appproject.innovation.opinion.FeedbackSubSuccessActivity;

public final class FeedbackSuccessBackListener implements View.OnClickListener {
    public final FeedbackSubSuccessActivity activity;

    public FeedbackSuccessBackListener(FeedbackSubSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
