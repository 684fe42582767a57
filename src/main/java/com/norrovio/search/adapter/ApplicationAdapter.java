/*
 * Binds one application entry per row, filling its title, organization name, usage count, star
 * rating and logo from the item at the given position. The views are read from the `binding` field
 * supplied by CommonAdapter, so `setData` works on whichever row's binding the base class
 * currently holds.
 */
package com.norrovio.search.adapter;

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
import com.norrovio.search.R;
import com.norrovio.search.databinding.SearchItemApplicationBinding;

import java.util.List;

/**
 * @describe 应用item
 */
public class ApplicationAdapter extends CommonAdapter<SearchModel.ApplicationBean,SearchItemApplicationBinding> {

    public ApplicationAdapter(Context context, List<SearchModel.ApplicationBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.search_item_application;
    }

    @Override
    public void setData(CommonViewHolder holder, List<SearchModel.ApplicationBean> list, int position) {
        // All five views come from the same `binding`, which must belong to the row being bound at
        // `position`.
        ImageView ivHotServiceItem = binding.ivHotServiceItem;
        TextView tvTitle = binding.tvTitle;
        RatingBar ratingBar = binding.ratingBar;
        TextView tvOrg = binding.tvOrg;
        TextView tvPeopleCount = binding.tvPeopleCount;
        SearchModel.ApplicationBean itemData = list.get(position);
        tvTitle.setText(itemData.getAppName());
        tvOrg.setText(itemData.getOrgName());
        // The use count goes through `StringUtils.null2zero` before the "人在用" suffix is appended,
        // so the label is built from that helper's result.
        tvPeopleCount.setText(StringUtils.null2zero(itemData.getUseCount()) + "人在用");
        String score = itemData.getScore();
        // A null or empty score shows zero stars; otherwise the text is parsed, e.g. "4.5" gives
        // 4.5f. Non-numeric text makes `Float.parseFloat` throw `NumberFormatException`.
        ratingBar.setStar(TextUtils.isEmpty(score) ? 0F : Float.parseFloat(score));
        // Glide loads the logo reference into the icon, using the context held by the base
        // adapter.
        Glide.with(mContext).load(itemData.getLogo()).into(ivHotServiceItem);
    }
}
