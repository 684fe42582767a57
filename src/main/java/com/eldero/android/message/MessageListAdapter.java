package com.eldero.android.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Swipe list for one kind of message. Type 0 uses the user layout with a delete icon; any other
 * type uses the system layout with swiping off.
 */
public class MessageListAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    /**
     * Returned as is by getInfos and swapped out by notifyRefresh. Edits made by callers appear
     * only after a notify call.
     */
    private List<Message> mInfos = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener = null;
    private final int mType;

    public MessageListAdapter(int type) {
        mType = type;
    }

    public List<Message> getInfos() {
        return mInfos;
    }

    public void notifyMore(List<Message> moreInfos) {
        // Appends and redraws every row. A null list throws.
        mInfos.addAll(moreInfos);
        notifyDataSetChanged();
    }

    public void notifyRefresh(List<Message> refreshInfos) {
        // Keeps the caller's list itself, not a copy, so the caller's later edits change what is
        // shown.
        mInfos = refreshInfos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mType, not viewType, picks the holder, so every row in one adapter uses the same layout.
        if (mType == 0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_user, parent, false);
            return new UserViewHolder(view, mOnItemClickListener);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_system, parent, false);
            return new SystemViewHolder(view, mOnItemClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserViewHolder){
            ((UserViewHolder)holder).setData(mInfos.get(position), position);
        } else if (holder instanceof SystemViewHolder){
            ((SystemViewHolder)holder).setData(mInfos.get(position),  position);
        }
    }

    @Override
    public int getItemCount() {
        return mInfos.size();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Both item layouts must contain message_swipe; the lookups below rely on it.
        return R.id.message_swipe;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        private final TextView msgTypeTv, msgTitleTv, msgSubtxtTv;
        private final ImageView deleteIv;
        private final SwipeLayout swipeLayout;
        private final OnItemClickListener mOnItemClickListener;

        public UserViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            // The listener is captured here. Calling setOnItemClickListener after holders exist
            // does not reach them.
            mOnItemClickListener = onItemClickListener;
            swipeLayout = itemView.findViewById(R.id.message_swipe);
            deleteIv = itemView.findViewById(R.id.message_delete_iv);
            msgTypeTv = itemView.findViewById(R.id.message_type_tv);
            msgTitleTv = itemView.findViewById(R.id.message_title_tv);
            msgSubtxtTv = itemView.findViewById(R.id.message_subtxt_tv);
        }

        public void setData(Message info, int pos) {
            msgTypeTv.setText(info.getMsgType());
            msgTitleTv.setText(info.getMsgTitle());
            msgSubtxtTv.setText(info.getMsgContent());

            // Messages with push type 1 cannot be swiped to delete
            swipeLayout.setSwipeEnabled(info.getPushType() != 1);
            // Only the surface opens the message, so a tap on the revealed delete icon goes to the
            // delete callback instead.
            swipeLayout.getSurfaceView().setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    // pos is the position at bind time, not at click time.
                    mOnItemClickListener.onItemClick(info, pos);
                }
            });

            deleteIv.setOnClickListener(v -> {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onTtemDelete(info, pos);
                }
            });
        }
    }

    public static class SystemViewHolder extends RecyclerView.ViewHolder {
        private final TextView msgTitleTv, msgSourceTv, msgTimeTv, msgDetailTv;
        private final OnItemClickListener mOnItemClickListener;
        private final SwipeLayout swipeLayout;

        public SystemViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            mOnItemClickListener = onItemClickListener;
            swipeLayout = itemView.findViewById(R.id.message_swipe);
            msgTitleTv = itemView.findViewById(R.id.message_title_tv);
            msgSourceTv = itemView.findViewById(R.id.message_source_tv);
            msgTimeTv = itemView.findViewById(R.id.message_time_tv);
            msgDetailTv = itemView.findViewById(R.id.message_detail_tv);
        }

        public void setData(Message info, int pos) {
            // System rows never swipe.
            swipeLayout.setSwipeEnabled(false);
            msgTitleTv.setText(info.getMsgTitle());
            msgSourceTv.setText(info.getSource());
            msgTimeTv.setText(info.getTime());
            // Only the detail view opens the message; the rest of the row has no click handler
            // here.
            msgDetailTv.setOnClickListener(v -> {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(info, pos);
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(Message message, int pos);
        /**
         * Called only from a user row's delete icon.
         */
        void onTtemDelete(Message info, int pos);
    }
}
