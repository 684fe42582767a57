package com.bribetor.policy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.util.StringUtils;
import com.bribetor.policy.R;
import com.bribetor.policy.model.PolicyModel;

import java.util.List;

/**
 * Rows of policies: title, then issuer and date. A tap tells the listener the row and the
 * policy's id.
 */
public class PolicyListAdapter extends RecyclerView.Adapter<PolicyListAdapter.ViewHolder> {
    private final List<PolicyModel> data;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, String id);
    }

    public PolicyListAdapter(List<PolicyModel> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.policy_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PolicyModel policy = data.get(position);
        holder.tvTitle.setText(policy.getTitle());
        holder.tvSource.setText(StringUtils.null2EmptyStr(policy.getSource()));
        holder.tvTime.setText(StringUtils.null2EmptyStr(policy.getCreateTime()));
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(pos, data.get(pos).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvSource;
        final TextView tvTime;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvSource = itemView.findViewById(R.id.tv_source);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
