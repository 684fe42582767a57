/*
 * Binds CommentModel entries to comment rows: star score, author name, time, the comment text
 * behind a fixed label prefix, and a reply block that appears only when a reply exists. Every view
 * is set again on each bind from data.get(position), including the reply block's visibility, so a
 * reused row carries over nothing from its previous entry.
 */
package com.norrovio.serving.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.SpannableStringUtils;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.serving.R;
import com.norrovio.serving.databinding.ServingItemCommentListBinding;
import com.norrovio.serving.model.CommentModel;

import java.util.List;

public class CommentListAdapter extends CommonAdapter<CommentModel, ServingItemCommentListBinding> {


    public CommentListAdapter(Context context, List<CommentModel> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.serving_item_comment_list;
    }

    @Override
    public void setData(CommonViewHolder holder, List<CommentModel> data, int position) {
        TextView tvName = binding.tvName;
        TextView tvDate = binding.tvDate;
        TextView tvQuestion = binding.tvQuestion;
        TextView tvReply = binding.tvReply;
        LinearLayout llReply = binding.llReply;
        RatingBar ratingBar = binding.ratingBar;
        Integer score = data.get(position).getScore();
        // A null score shows zero stars; otherwise the Integer is unboxed.
        ratingBar.setStar(score == null ? 0 : score);
        tvName.setText(data.get(position).getUserName());
        tvDate.setText(data.get(position).getCommentTime());
        tvQuestion.setText(SpannableStringUtils.getBuilder("用户提问：")
                .append(mContext, StringUtils.null2EmptyStr(data.get(position).getCommentContent()))
                .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray))
                .create(mContext));
        // The reply is checked after trimming, so a reply of only spaces, e.g. "  ", hides llReply
        // just like a null or empty one; both branches set visibility, so a row reused after
        // showing a reply is hidden again.
        if (TextUtils.isEmpty(StringUtils.null2EmptyStr(data.get(position).getReplyContent()).trim())) {
            llReply.setVisibility(View.GONE);
        } else {
            llReply.setVisibility(View.VISIBLE);
            tvReply.setText(SpannableStringUtils.getBuilder("部门回复：")
                    .append(mContext, StringUtils.null2EmptyStr(data.get(position).getReplyContent()))
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.gray))
                    .create(mContext));
        }

    }
}
