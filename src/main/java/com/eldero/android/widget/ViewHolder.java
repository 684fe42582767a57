package com.eldero.android.widget;

import android.util.SparseArray;
import android.view.View;

/**
 * Child-view cache for list rows: the first lookup of an id finds the view, later lookups reuse
 * it. The cache lives on the row under its own tag key, so the row's plain tag stays free.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag(R.id.jm_view_holder);
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(R.id.jm_view_holder, holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
