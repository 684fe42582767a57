/*
 * Grid adapter for service cells that takes either popular-app beans or subscription records and
 * ends with one extra entry cell. getItemCount reports one more than the data size. setData fills
 * real positions from whichever of the two bean types the element is, and gives the last position
 * a fixed icon and text with the usage row hidden.
 */
package com.norrovio.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.subscribe_service.model.Subscribed;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexItemMyServiceBinding;

import java.util.List;

public class MyServiceAdapter<T> extends CommonAdapter<T, IndexItemMyServiceBinding> {

    public MyServiceAdapter(Context context, List<T> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.index_item_my_service;
    }


    @Override
    public void setData(CommonViewHolder holder, List<T> data, int position) {

        ImageView imageView = binding.ivHotService;
        TextView tvTitle = binding.tvTitle;
        TextView tvOrg = binding.tvOrg;
        RatingBar ratingBar = binding.ratingBar;
        TextView tvPeopleCount = binding.tvPeopleCount;
        LinearLayout linearLayout = binding.llCommentCount;

        // 服务数据项，最后一项为订阅服务入口
        if (position < data.size()) {
            // A position below the size is data, and the position equal to the size is the entry
            // cell. With 3 items, positions 0 to 2 are services and 3 is the entry cell.
            T t = data.get(position);
            // Both branches fill the same views in the same way. An element of any other type sets
            // no text or image but still shows the usage row.
            if (t instanceof HomeListModel.HotBean) {
                HomeListModel.HotBean bean = (HomeListModel.HotBean) t;
                tvTitle.setText(bean.getAppName());
                tvOrg.setText(bean.getOrgName());
                tvPeopleCount.setText(StringUtils.null2zero(bean.getUseCount()) + "人在用");
                String score = bean.getScore();
                float star;
                // An empty or null score gives zero stars. Any other score must parse as a float,
                // so "4.5" gives 4.5 stars, and non-numeric text makes parseFloat throw
                // NumberFormatException.
                if (!TextUtils.isEmpty(score)) {
                    star = Float.parseFloat(score);
                } else {
                    star = 0f;
                }
                ratingBar.setStar(star);
                Glide.with(mContext).load(bean.getLogo()).into(imageView);
            } else if (t instanceof Subscribed) {
                Subscribed bean = (Subscribed) t;
                tvTitle.setText(bean.getAppName());
                tvOrg.setText(bean.getOrgName());
                tvPeopleCount.setText(StringUtils.null2zero(bean.getUseCount()) + "人在用");
                String score = bean.getScore();
                float star;
                if (!TextUtils.isEmpty(score)) {
                    star = Float.parseFloat(score);
                } else {
                    star = 0f;
                }
                ratingBar.setStar(star);
                Glide.with(mContext).load(bean.getLogo()).into(imageView);
            }
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            // The entry cell hides the rating and usage row, so only its icon, title and hint
            // show.
            imageView.setImageResource(R.drawable.index_service_more);
            tvTitle.setText("订阅服务");
            tvOrg.setText("点击查看订阅服务");
            linearLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The extra count is the entry cell, so an empty list still shows one cell.
        return mData.size() + 1;
    }

}
