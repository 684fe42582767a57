package com.bribetor.baselib.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a plain (non-binding) row: inflates the layout and finds its views by id, once each.
 */
public class CommonViewHolder1 extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    private CommonViewHolder1(@NonNull View itemView) {
        super(itemView);
    }

    public static CommonViewHolder1 create(Context context, @LayoutRes int layoutId, ViewGroup parent) {
        return new CommonViewHolder1(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
