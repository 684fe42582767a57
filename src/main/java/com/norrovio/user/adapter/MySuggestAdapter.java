/*
 * Binds each suggestion to a row with its subject, content and submit time, and hides the reply
 * text. The reply badge is chosen from whether the entry has reply content.
 */
package com.norrovio.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserItemMySuggestBinding;
import com.norrovio.user.model.SuggestListModel;

import java.util.List;

/**
 * 我的建议
 */
public class MySuggestAdapter extends CommonAdapter<SuggestListModel.AskBean, UserItemMySuggestBinding> {



    public MySuggestAdapter(Context context, List<SuggestListModel.AskBean> data) {
        super(context, data);

    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_item_my_suggest;
    }

    @Override
    public void setData(CommonViewHolder holder, List<SuggestListModel.AskBean> mData, int position) {
        TextView tvTitle = binding.tvTitle;
        TextView tvDesc = binding.tvDesc;
        TextView tvReply = binding.tvReply;

        tvTitle.setText(mData.get(position).getSubject());
        tvDesc.setText(mData.get(position).getContent());
        // Both visibilities are set explicitly on every bind, so a reused row cannot keep an
        // earlier state.
        tvReply.setVisibility(View.GONE);
        binding.tvSubmitTime.setVisibility(View.VISIBLE);
        binding.tvSubmitTime.setText(mData.get(position).getSubmittime());
        // Any non-empty reply content gives "已回复" on green; null or "" gives "未回复" on gray.
        boolean status = !TextUtils.isEmpty(mData.get(position).getCapplycontent());
        binding.tvReplyStatus.setText(status ? "已回复" : "未回复");
        binding.tvReplyStatus.setBackgroundResource(status ? R.drawable.shape_btn_green : R.drawable.shape_btn_gray);
    }

}
