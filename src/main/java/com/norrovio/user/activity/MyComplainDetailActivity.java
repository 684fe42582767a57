/*
 * Shows the details of one complaint or suggestion. It gets the list row as a serializable extra
 * and a type string that decides whether the reply block is shown. initData sends the row's
 * question code and query code to the server and fills the text views from the first entry of the
 * returned ask list. If the request fails, only the progress dialog is dismissed, and the views
 * keep their layout defaults.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.StringUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityMyComplainDetailBinding;
import com.norrovio.user.http.HttpRequest;
import com.norrovio.user.model.ComplainDetailModel;
import com.norrovio.user.model.SuggestListModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的-投诉与建议-详情
 */
public class MyComplainDetailActivity extends BaseDataBindingActivity<UserActivityMyComplainDetailBinding>{


    @Override
    public int getLayoutID() {
        return R.layout.user_activity_my_complain_detail;
    }



    @Override
    public void initView() {
        super.initView();
        // Only "complain_suggest_whf" hides the reply block; any other value, or no value, leaves
        // it visible.
        String type = getIntent().getStringExtra("type");
        if (TextUtils.equals(type,"complain_suggest_whf")){
            binding.llReply.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Expects the "askBean" extra that actionStart puts in the intent.
        SuggestListModel.AskBean askBean = (SuggestListModel.AskBean) getIntent().getSerializableExtra("askBean");
        Map<String, Object> map = new HashMap<>();
        // The request identifies the entry by its question code and its query code, and asks for
        // JSON.
        map.put("questioncode", askBean.getQuestioncode());
        map.put("searchid", askBean.getQuerycode());
        map.put("datatype", "json");
        showProgress();
        HttpRequest.getComplainDetail(map, new CallBackLis<ComplainDetailModel>() {

            @Override
            public void onSuccess(String value, ComplainDetailModel response) {
                dismissProgress();
                // Only the first entry of the response's ask list is shown.
                ComplainDetailModel.AskBean detail = response.getAsk().get(0);
                binding.tvSubject.setText(detail.getSubject());
                // null2EmptyStr keeps a missing field from appearing as text after the fixed
                // label.
                binding.tvComplainNo.setText("编号："+StringUtils.null2EmptyStr(detail.getQuestioncode()));
                binding.tvSubmitTime.setText("提交时间："+StringUtils.null2EmptyStr(detail.getSubmittime()));
                binding.tvSuggestContent.setText(StringUtils.null2EmptyStr(detail.getContent()));
                binding.tvReplyContent.setText(StringUtils.null2EmptyStr(detail.getCapplycontent()));
                binding.tvReplyTime.setText("回复时间："+StringUtils.null2EmptyStr(detail.getCapplydate()));
                binding.tvReplyDept.setText("回复单位："+StringUtils.null2EmptyStr(detail.getAnswerdept()));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                dismissProgress();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * The only entry point that puts both extras this screen reads: "type" for initView and
     * "askBean" for initData.
     */
    public static void actionStart(Context context,String type,SuggestListModel.AskBean askBean) {
        Intent intent = new Intent(context, MyComplainDetailActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("askBean",askBean);
        context.startActivity(intent);
    }
}
