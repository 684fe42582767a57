package com.eldero.android.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RecyclerItemClickListener;

/**
 * A list of items shown through view-binding holders. A tap on a row reaches the item click
 * listener with that row's item.
 */
public abstract class BaseRecyclerViewAdapter<T, B extends ViewBinding> extends RecyclerView.Adapter<BaseHolder<T, B>> {

    public List<T> mInfos = new ArrayList<>();
    public OnItemClickListener<T> mOnItemClickListener;

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    /** Shows the given items instead of the current ones. */
    public void notifyRefresh(List<T> infos) {
        mInfos = infos == null ? new ArrayList<>() : infos;
        notifyDataSetChanged();
    }

    public abstract B getBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract BaseHolder<T, B> getHolder(B binding, int viewType);

    @NonNull
    @Override
    public BaseHolder<T, B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getHolder(getBinding(LayoutInflater.from(parent.getContext()), parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T, B> holder, int position) {
        holder.setData(mInfos.get(position), position);
        holder.itemView.setOnClickListener(new RecyclerItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }
}
