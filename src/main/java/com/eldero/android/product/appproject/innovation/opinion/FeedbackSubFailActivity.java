/*
 * Shows the feedback-submission failure screen. getBinding supplies the inflated view binding, and
 * initView wires the back icon to the normal back action while both the retry and cancel buttons
 * close the screen with finish. Data loading, presenter setup and the empty and error views do
 * nothing, and toastMessage shows a short toast.
 */
package com.eldero.android.product.appproject.innovation.opinion;

import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.databinding.ActivityFeedbackSubFailBinding;

@Route(path = "/project/innovation/opinion/FeedbackSubFailActivity")
public class FeedbackSubFailActivity extends BaseActivity<FeedbackSubFailPresenter, ActivityFeedbackSubFailBinding> {

    @Override
    public ActivityFeedbackSubFailBinding getBinding(LayoutInflater inflater) {
        return ActivityFeedbackSubFailBinding.inflate(inflater);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.icBack.setOnClickListener(v -> onBackPressed());
        // Retry does not resubmit anything here; it closes this screen the same way cancel does.
        binding.feedbackFailRetryBtn.setOnClickListener(v -> finish());
        binding.feedbackFailCancelBtn.setOnClickListener(v -> finish());
    }

    @Override
    public void setPresenter() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void toastMessage(String msg) {
        ToastUtils.showShort(msg);
    }

}
