/*
 * Click handler that ends the held FeedbackSubSuccessActivity with finish, bypassing
 * onBackPressed, whenever the view it is attached to is clicked.
 */
package app.feedback;

import android.view.View;

import com.eldero.android.product.appproject.innovation.opinion.FeedbackSubSuccessActivity;

public final class FeedbackSuccessFinishListener implements View.OnClickListener {
    public final FeedbackSubSuccessActivity activity;

    public FeedbackSuccessFinishListener(FeedbackSubSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
