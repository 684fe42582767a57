/*
 * Binds SearchModel.ApplicationBean entries to hot-service rows: name, organization, use count
 * followed by a fixed suffix, a star rating from the score string, and the logo loaded by Glide
 * into the row's image.
 */
package com.norrovio.serving.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.model.SearchModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.serving.R;
import com.norrovio.serving.databinding.ServingItemHotServiceBinding;

import java.util.List;

public class HotServiceAdapter extends CommonAdapter<SearchModel.ApplicationBean, ServingItemHotServiceBinding> {

    public HotServiceAdapter(Context context, List<SearchModel.ApplicationBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.serving_item_hot_service;
    }

    @Override
    public void setData(CommonViewHolder holder, List<SearchModel.ApplicationBean> data, int position) {
        ImageView imageView = binding.ivHotServiceItem;
        TextView tvTitle = binding.tvTitle;
        RatingBar ratingBar = binding.ratingBar;
        TextView tvOrg = binding.tvOrg;
        TextView tvPeopleCount = binding.tvPeopleCount;
        SearchModel.ApplicationBean bean = data.get(position);
        tvTitle.setText(bean.getAppName());
        tvOrg.setText(bean.getOrgName());
        tvPeopleCount.setText(StringUtils.null2zero(bean.getUseCount()) + "人在用");
        String star = bean.getScore();
        // An empty or null score shows zero stars; any other value must parse as a float, so "3"
        // shows 3 stars.
        ratingBar.setStar(TextUtils.isEmpty(star) ? 0 : Float.parseFloat(star));
        // Glide is keyed to the adapter's context here, unlike the nested adapter in
        // AllServiceAdapter, which uses the item view.
        Glide.with(mContext).load(bean.getLogo()).into(imageView);
    }
}
