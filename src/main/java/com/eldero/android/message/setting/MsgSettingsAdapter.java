package com.eldero.android.message.setting;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per app: its name and a switch showing whether its messages are subscribed. A tap on a
 * row goes to the item click listener; the list changes only through notifyRefresh.
 */
public class MsgSettingsAdapter extends RecyclerView.Adapter<MsgSettingsAdapter.SettingViewHolder> {

    private List<MsgSetting> mInfos = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public void notifyRefresh(List<MsgSetting> refreshInfos) {
        mInfos = refreshInfos == null ? new ArrayList<>() : refreshInfos;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView nameTv = new TextView(parent.getContext());
        nameTv.setTextSize(16);
        row.addView(nameTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        ImageView stateIv = new ImageView(parent.getContext());
        row.addView(stateIv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SettingViewHolder(row, nameTv, stateIv);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        MsgSetting msgSetting = mInfos.get(position);
        holder.nameTv.setText(msgSetting.getAppname());
        // "1" is subscribed; anything else shows as off.
        boolean subscribed = "1".equals(msgSetting.getSubscriptionState());
        holder.stateIv.setImageResource(subscribed ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
        holder.itemView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(mInfos.get(pos), pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    public interface OnItemClickListener {
        void onItemClick(MsgSetting msgSetting, int position);
    }

    static class SettingViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final ImageView stateIv;

        SettingViewHolder(LinearLayout itemView, TextView nameTv, ImageView stateIv) {
            super(itemView);
            this.nameTv = nameTv;
            this.stateIv = stateIv;
        }
    }
}
