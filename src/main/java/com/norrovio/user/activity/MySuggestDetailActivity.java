/*
 * Displays one suggestion that arrives whole through the launching Intent. actionStart packs a
 * type string and the serialized AskBean. initView reads the type to decide whether the reply
 * section is shown, and initData fills the subject, type, times, content and reply fields from the
 * bean.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.util.StringUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityMySuggestDetailBinding;
import com.norrovio.user.model.SuggestListModel;

public class MySuggestDetailActivity extends BaseDataBindingActivity<UserActivityMySuggestDetailBinding> {

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_my_suggest_detail;
    }

    @Override
    public void initView() {
        super.initView();
        String type = getIntent().getStringExtra("type");
        // Only the exact value "complain_suggest_whf" hides llReply; any other value, or a missing
        // extra, leaves it visible.
        if (TextUtils.equals(type, "complain_suggest_whf")) {
            binding.llReply.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        SuggestListModel.AskBean askBean = (SuggestListModel.AskBean) getIntent().getSerializableExtra("askBean");

        binding.tvSubject.setText(askBean.getSubject());
        // Optional fields go through null2EmptyStr, so a missing value shows only the label
        // prefix.
        binding.tvSuggestType.setText("建议类型：" + StringUtils.null2EmptyStr(askBean.getSuggesttype()));
        binding.tvSubmitTime.setText("提交时间：" + StringUtils.null2EmptyStr(askBean.getSubmittime()));
        binding.tvSuggestContent.setText(StringUtils.null2EmptyStr(askBean.getContent()));
        binding.tvReplyContent.setText(StringUtils.null2EmptyStr(askBean.getCapplycontent()));
        binding.tvReplyTime.setText("回复时间：" + StringUtils.null2EmptyStr(askBean.getCapplydate()));
        binding.tvReplyDept.setText("回复单位：" + StringUtils.null2EmptyStr(askBean.getAnswerdept()));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });
    }

    public static void actionStart(Context context, String type, SuggestListModel.AskBean askBean) {
        Intent intent = new Intent(context, MySuggestDetailActivity.class);
        intent.putExtra("type", type);
        // The bean travels as a Serializable extra and is read back in initData with
        // getSerializableExtra under the same "askBean" key.
        intent.putExtra("askBean", askBean);
        context.startActivity(intent);
    }
}
