/*
 * Click handler on the fail screen that routes to the success screen's path with ARouter, then
 * finishes the fail activity.
 */
package app.feedback;

import android.view.View;

import com.eldero.android.base.BaseActivity;
import com.eldero.android.product.appproject.innovation.opinion.FeedbackSubFailActivity;

public final class FeedbackSuccessNavListener implements View.OnClickListener {
    public final FeedbackSubFailActivity activity;

    public FeedbackSuccessNavListener(FeedbackSubFailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;

        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/project/innovation/opinion/FeedbackSubSuccessActivity")
                .navigation();

        // Finish runs only after navigation has been requested, so the fail screen leaves the back
        // stack and back from the success screen does not land on it.
        activity.finish();
    }
}
