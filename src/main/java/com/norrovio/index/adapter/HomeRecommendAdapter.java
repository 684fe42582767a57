/*
 * Shows recommendation entries as image-and-title cells. Each cell gets a fixed width tied to the
 * screen, so a horizontal list shows a set number of cells across.
 */
package com.norrovio.index.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexItemHomeRecommendBinding;

import java.util.List;

public class HomeRecommendAdapter extends CommonAdapter<HomeListModel.RecommendBean, IndexItemHomeRecommendBinding> {

    public HomeRecommendAdapter(Context context, List<HomeListModel.RecommendBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.index_item_home_recommend;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the inherited holder creation so the item can be sized before it is wrapped.
        // The inflated binding is stored in the inherited field that setData reads.
        binding = DataBindingUtil.inflate(mInflater, getLayoutRes(), parent, false);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // The width is a quarter of the screen, so a 1080 px wide screen gives 270 px items and
        // four fit across. The height wraps the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenWidth / 4,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.rlItem.setLayoutParams(layoutParams);
        return CommonViewHolder.create(binding.getRoot());
    }

    @Override
    public void setData(CommonViewHolder holder, List<HomeListModel.RecommendBean> data, int position) {
        ImageView imageView = binding.imageView;
        TextView textView = binding.textView;

        // Glide loads the entry's image URL into the cell, and the title is set directly from the
        // same entry.
        Glide.with(mContext).load(data.get(position).getImgUrl()).into(imageView);
        textView.setText(data.get(position).getTitle());

    }



}
