/*
 * Sends the text typed by the user as feedback, together with the logged-in user's login name and
 * user name and the client tag "Android". It closes the screen once the server accepts the
 * feedback and stays open with the server's message on failure. Empty or blank text is rejected
 * before any request is sent.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityFeedbackBinding;
import com.norrovio.user.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseDataBindingActivity<UserActivityFeedbackBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_feedback;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Keeps a reference to the activity for use inside the anonymous callback.
        final FeedbackActivity activity = this;
        binding.naviBar.setOnLeftBtnClickListener(v -> {
            finish();
        });

        binding.tvCommit.setOnClickListener(v->{
            // Trimmed first, so input made only of spaces counts as empty.
            String content = binding.etContent.getText().toString().trim();
            if(TextUtils.isEmpty(content))
            {
                toast("请输入反馈内容");
                return;
            }

            Map<String,Object> params = new HashMap<>();
            params.put("userId",LoginCacheUtils.getUserInfo().getLoginName());
            params.put("userName",LoginCacheUtils.getUserInfo().getUserName());
            params.put("client", "Android");
            params.put("content",content);

            // Each path of the callback dismisses this progress dialog before showing a toast.
            showProgress();
            HttpRequest.feedBack(params,new CallBackLis<String>(){

                @Override
                public void onSuccess(String value, String data) {
                    dismissProgress();
                    toast("反馈成功");
                    activity.finish();
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    dismissProgress();
                    toast(errorMsg);
                }
            });
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }
}
