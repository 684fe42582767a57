/*
 * Shows the feedback-submission success screen and closes it by itself after a countdown. initData
 * starts a six-second CountDownTimer that ticks each second. Each tick relabels the confirm button
 * with the whole seconds left, and the timer finishes the activity when it ends. Pressing the
 * button finishes earlier, and onDestroy cancels the timer so no later tick or finish reaches a
 * destroyed screen.
 */
package com.eldero.android.product.appproject.innovation.opinion;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.databinding.ActivityFeedbackSubSuccessBinding;

import java.lang.ref.WeakReference;

@Route(path = "/project/innovation/opinion/FeedbackSubSuccessActivity")
public class FeedbackSubSuccessActivity extends BaseActivity<FeedbackSubSuccessPresenter, ActivityFeedbackSubSuccessBinding> {

    private MyCount myCount;

    @Override
    public ActivityFeedbackSubSuccessBinding getBinding(LayoutInflater inflater) {
        return ActivityFeedbackSubSuccessBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // The total is 6000 ms with a 1000 ms interval, so the button label counts down about once
        // per second before onFinish closes the screen.
        myCount = new MyCount(6 * 1000, 1000, this);
        myCount.start();
    }

    @Override
    public void initView() {
        binding.icBack.setOnClickListener(v -> onBackPressed());
        binding.feedbackSuccessIntentBtn.setOnClickListener(v -> finish());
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
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initData never created the timer.
        if(myCount!=null){
            myCount.cancel();
        }
    }

    @Override
    public void toastMessage(String msg) {
        ToastUtils.showShort(msg);
    }


    //定义一个倒计时的内部类
    public static class MyCount extends CountDownTimer {

        /**
         * The timer holds the activity weakly, so a pending countdown does not keep a destroyed
         * activity reachable; get() may return null and is checked before each use.
         */
        private final WeakReference<FeedbackSubSuccessActivity> mActivity;

        public MyCount(long millisInFuture, long countDownInterval, FeedbackSubSuccessActivity activity) {
            super(millisInFuture, countDownInterval);
            mActivity = new WeakReference<FeedbackSubSuccessActivity>(activity);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            if (mActivity.get() != null) {
                mActivity.get().finish();
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (mActivity.get() != null) {
                // Integer division drops the remainder, so 5400 ms left shows as 确定（5）.
                mActivity.get().binding.feedbackSuccessIntentBtn.setText(
                        new StringBuilder("确定（")
                                .append(millisUntilFinished / 1000)
                                .append("）")
                                .toString());
            }
        }
    }

}
