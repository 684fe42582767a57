package com.bribetor.baselib.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bribetor.baselib.R;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;

import java.util.List;

/**
 * A list of matters, one name per row (plain row layout, no binding).
 */
public class WorkListAdapter extends CommonAdapter<WorkListModel, ViewDataBinding> {

    public WorkListAdapter(Context context, List<WorkListModel> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.base_item_work_list;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return CommonViewHolder.create(mInflater.inflate(getLayoutRes(), parent, false));
    }

    @Override
    public void setData(CommonViewHolder holder, List<WorkListModel> data, int position) {
        TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
        tvTitle.setText(data.get(position).getTaskName());
    }
}
