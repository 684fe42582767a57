/*
 * Fills each row of a recommended-app list: setData takes the model at the given position and
 * writes its name, organisation and use count to text views, its score to the rating bar and its
 * logo into the image view through Glide. The views come from the inherited binding field, and
 * getLayoutRes names the row layout that the common adapter base inflates.
 */
package com.norrovio.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexLayoutRecommendBinding;
import com.norrovio.index.model.RecoAppModel;

import java.util.List;

public class RecommendAdapter extends CommonAdapter<RecoAppModel, IndexLayoutRecommendBinding> {

    public RecommendAdapter(Context context, List<RecoAppModel> models) {
        super(context, models);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.index_layout_recommend;
    }

    @Override
    public void setData(CommonViewHolder holder,
                        List<RecoAppModel> models, int position) {

        ImageView ivHotServiceItem = binding.ivHotServiceItem;
        TextView tvTitle = binding.tvTitle;
        RatingBar ratingBar = binding.ratingBar;
        TextView tvOrg = binding.tvOrg;
        TextView tvPeopleCount = binding.tvPeopleCount;

        RecoAppModel model = models.get(position);
        tvTitle.setText(model.getAppName());

        tvOrg.setText(model.getOrgName());
        // A fixed label is appended to the use count after StringUtils normalises it.
        tvPeopleCount.setText(StringUtils.null2zero(model.getUseCount())+"人在用");

        String scoreStr = model.getScore();
        // A null or empty score becomes 0, and "3.5" parses to 3.5f, but non-numeric text makes
        // parseFloat throw NumberFormatException.
        float score = TextUtils.isEmpty(scoreStr) ? 0 : Float.parseFloat(scoreStr);
        ratingBar.setStar(score);

        // Glide is tied to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(mContext).load(model.getLogo()).into(ivHotServiceItem);

    }
}
