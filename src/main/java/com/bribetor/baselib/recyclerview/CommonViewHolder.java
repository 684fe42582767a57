package com.bribetor.baselib.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a data-binding row; the row's views are read through its binding.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    private CommonViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static CommonViewHolder create(View itemView) {
        return new CommonViewHolder(itemView);
    }
}
