/*
 * Binds each integrated-service entry to a cell with a title, a description and an image that
 * Glide loads from its URL. The home page's horizontal integrated-service list uses it.
 */
package com.norrovio.index.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.model.HomeListModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexItemIntegratedServiceBinding;

import java.util.List;

public class IntegratedServiceAdapter extends CommonAdapter<HomeListModel.MultBean, IndexItemIntegratedServiceBinding> {

    public IntegratedServiceAdapter(Context context, List<HomeListModel.MultBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.index_item_integrated_service;
    }

    @Override
    public void setData(CommonViewHolder holder, List<HomeListModel.MultBean> data, int position) {
        ImageView imageView = binding.ivIntegratedService;
        TextView tvTitle = binding.tvTitle;
        TextView tvDesc = binding.tvDesc;

        // Title, description and image all come from the same entry at this position, and the text
        // is set before the image load is started.
        tvTitle.setText(data.get(position).getTitle());
        tvDesc.setText(data.get(position).getDescribe());
        Glide.with(mContext).load(data.get(position).getImgUrl()).into(imageView);


    }

}
