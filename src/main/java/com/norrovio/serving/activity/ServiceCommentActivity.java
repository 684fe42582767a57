/*
 * Lets a signed-in user rate an app with stars and a text comment, then submits both to the
 * server. actionStart passes the app id as the "appId" extra, which initView reads. initData then
 * sets the title, the empty input, the hint and a two-line description. The rating bar listener
 * keeps the latest star count, and the submit button sends it through HttpRequest.commentSave
 * together with the trimmed text and the cached user's login and name. A progress indicator stays
 * up until the callback arrives.
 */
package com.norrovio.serving.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.SpannableStringUtils;
import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.serving.R;
import com.norrovio.serving.databinding.ServingActivityServiceCommentBinding;
import com.norrovio.serving.http.HttpRequest;
import com.norrovio.serving.model.CommentResultModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 服务评论界面
 */
public class ServiceCommentActivity extends BaseDataBindingActivity<ServingActivityServiceCommentBinding> {
    private String appId;
    /**
     * This is the score that is sent when the user never touches the rating bar.
     */
    private Float starEnabledCount = 1f;


    /**
     * This is the expected way to open the screen, since it sets the "appId" extra that initView
     * reads.
     */
    public static void actionStart(Context context, String appId) {
        Intent intent = new Intent(context, ServiceCommentActivity.class);
        intent.putExtra("appId", appId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.serving_activity_service_comment;
    }

    @Override
    public void initView() {
        super.initView();
        // The value is null if the activity was started without the extra, and null is then sent
        // as appId.
        appId = getIntent().getStringExtra("appId");
    }

    @Override
    public void initData() {
        super.initData();
        binding.navigationBar.setTitle("欢迎评论");
        binding.commentContentEdt.setText("");
        binding.commentContentEdt.setHint("您的评论内容将转至本应用的负责部门,我们将竭诚为您服务。");
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder("点触星星评分")
                .append(this, "\n感谢您对我们服务的支持")
                .setProportion(0.90f).create(this);
        binding.commentDescTv.setText(builder);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.navigationBar.setOnLeftBtnClickListener(v -> finish());
        binding.commentSubmitAtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment();
            }
        });
        binding.commentRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float currentCount) {
                // Each change overwrites the previous value, so the last rating before submit is
                // the one sent.
                starEnabledCount = currentCount;
            }
        });
    }

    private void submitComment() {
        String commentContent = binding.commentContentEdt.getText().toString().trim();
        // Whitespace-only input trims to empty, so it is rejected here with a toast and no request
        // is made.
        if (TextUtils.isEmpty(commentContent)) {
            toast("请输入评论内容");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        // Login name and user name both come from the cached user info, which is read at submit
        // time.
        params.put("userAccount", LoginCacheUtils.getUserInfo().getLoginName());
        params.put("userName", LoginCacheUtils.getUserInfo().getUserName());
        params.put("score", starEnabledCount);
        params.put("commentContent", commentContent);
        // The progress indicator shown here is dismissed in both the success and failure
        // callbacks.
        showProgress();
        HttpRequest.commentSave(params, new CallBackLis<CommentResultModel>() {
            @Override
            public void onSuccess(String code, CommentResultModel data) {
                dismissProgress();
                toastLong("提交成功，感谢您对本应用的评价，评论将在审核通过后发布");
                // Resets the input and labels before the screen closes.
                initData();
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                dismissProgress();
                // The server message is shown and the screen stays open, so the user can retry
                // with the same text.
                toast(msg);
            }
        });
    }
}
