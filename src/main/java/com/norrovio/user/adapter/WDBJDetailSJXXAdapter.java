/*
 * Lists a case's required materials in a RecyclerView, one row per MaterialInfosBean in the list
 * given to the constructor. onBindViewHolder hands the row's position and bean to VH.bind. bind
 * writes a numbered name and two bracketed labels for channel and necessity, which Utils maps from
 * the bean's codes.
 */
package com.norrovio.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovio.user.R;
import com.norrovio.user.Utils;
import com.norrovio.user.model.WdbjDetailModel;

import java.util.ArrayList;
import java.util.Locale;

public class WDBJDetailSJXXAdapter extends RecyclerView.Adapter<WDBJDetailSJXXAdapter.VH> {

    private ArrayList<WdbjDetailModel.MaterialInfosBean> mData;

    /**
     * Keeps the caller's list itself, not a copy. It must be non-null, and the caller must notify
     * the adapter after changing it.
     */
    public WDBJDetailSJXXAdapter(ArrayList<WdbjDetailModel.MaterialInfosBean> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item_wdbj_detail_sjxx, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class VH extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView channelView;
        private TextView necessaryView;

        VH(@NonNull View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.title_view);
            this.channelView = itemView.findViewById(R.id.channel_view);
            this.necessaryView = itemView.findViewById(R.id.necessary_view);
        }

        public void bind(int index, WdbjDetailModel.MaterialInfosBean materialInfosBean) {
            // Numbering starts at 1: position 0 with name "ID card" shows "1.ID card".
            // Locale.CHINA fixes how the number is formatted.
            this.titleView.setText(String.format(Locale.CHINA, "%d.%s", index + 1, materialInfosBean.getMatename()));
            // Each mapped label is wrapped in square brackets, so a channel text "X" shows as
            // "[X]".
            this.channelView.setText(String.format("[%s]", Utils.getWdbjMaterialChannel(materialInfosBean.getTaketype())));
            this.necessaryView.setText(String.format("[%s]", Utils.getWdbjMaterialNecessity(materialInfosBean.getNecessity())));
        }
    }
}
