package com.eldero.android.base;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.adapter.AdapterItemClickListener;

/**
 * A list adapter that is one section of a page of several; its rows report taps like
 * {@link BaseRecyclerViewAdapter}'s.
 */
public abstract class BaseDelegateAdapter<T, B extends ViewBinding> extends BaseRecyclerViewAdapter<T, B> {

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T, B> holder, int position) {
        holder.setData(mInfos.get(position), position);
        holder.itemView.setOnClickListener(new AdapterItemClickListener(this, position));
    }
}
