package com.bribetor.baselib.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter of one data-binding row layout (getLayoutRes) over a list. Before setData runs for a
 * row, binding is that row's binding, so setData reads the row's views from it.
 */
public abstract class CommonAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mData;
    protected B binding;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommonAdapter(Context context, List<T> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    public abstract int getLayoutRes();

    public abstract void setData(CommonViewHolder holder, List<T> data, int position);

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(mInflater, getLayoutRes(), parent, false);
        return CommonViewHolder.create(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        B rowBinding = DataBindingUtil.getBinding(holder.itemView);
        if (rowBinding != null) {
            binding = rowBinding;
        }
        setData(holder, mData, position);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(holder, holder.getAdapterPosition()));
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClickListener.onItemLongClick(holder, holder.getAdapterPosition());
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(RecyclerView.ViewHolder holder, int position);
    }
}
