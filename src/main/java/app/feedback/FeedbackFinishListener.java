/*
 * Click handler that closes the held FeedbackSubFailActivity by calling finish directly, skipping
 * any onBackPressed handling the activity may have.
 */
package app.feedback;

import android.view.View;

import com.eldero.android.product.appproject.innovation.opinion.FeedbackSubFailActivity;

public final class FeedbackFinishListener implements View.OnClickListener {
    public final FeedbackSubFailActivity activity;

    public FeedbackFinishListener(FeedbackSubFailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
