package com.eldero.android.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * A list row over its view binding; setData fills it for one item.
 */
public abstract class BaseHolder<T, B extends ViewBinding> extends RecyclerView.ViewHolder {

    public final B binding;

    public BaseHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void setData(T data, int position);
}
