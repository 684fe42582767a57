/*
 * A RecyclerView adapter that lists share targets by title, each with an icon chosen from its row
 * position. Rows 0 to 3 get four fixed share icons and any later row gets a default image. A tap
 * on a row's container passes that row's title and position to the listener set through
 * setOnItemClickListener. The constructor copies the given titles into the adapter's own list.
 */
package com.eldero.android.product.widget.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldero.android.product.R;

import java.util.ArrayList;
import java.util.List;

public class SharePlatformAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own list. Later changes to the caller's list do not show up here, because only
     * the entries are copied.
     */
    private List<String> list = new ArrayList<>();
    private Activity activity;

    public SharePlatformAdapter(List<String> list,Activity activity) {
        // The list must not be null; ArrayList.addAll throws on a null collection.
        this.list.addAll(list);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SharePlatformHolder) {
            SharePlatformHolder myHolder = (SharePlatformHolder) holder;
            myHolder.setData(position);

            // The position is captured when the row is bound. mListener is read at tap time, so a
            // listener set after binding still receives taps.
            myHolder.ll_item.setOnClickListener(view -> {
                if (mListener != null) {
                    if (list.size() > 0) {
                        mListener.onItemClick(list.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_share,parent,false);
        SharePlatformHolder viewholder = new SharePlatformHolder(holder);
        return viewholder;
    }

    public interface OnItemClickListener {
        /**
         * The first argument gets the row's title string, despite its name.
         */
        void onItemClick(String date, int position);
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * A non-static inner class, so setData can read the adapter's list and activity directly.
     */
    public class SharePlatformHolder extends RecyclerView.ViewHolder {

        public TextView item_title;
        public ImageView img_icon;
        public LinearLayout ll_item;

        public SharePlatformHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void initView(View itemView) {
            item_title = itemView.findViewById(R.id.item_title);
            img_icon = itemView.findViewById(R.id.item_icon);
            ll_item = itemView.findViewById(R.id.ll_item);
        }

        public void setData(int position) {
            item_title.setText(list.get(position));
            // The icon depends on the position alone, not the title. Row 2 always shows the
            // share_qq drawable, and row 5 falls to the default.
            switch (position) {
                case 0:
                    img_icon.setImageDrawable(activity.getDrawable(R.drawable.share_wechat));
                    break;
                case 1:
                    img_icon.setImageDrawable(activity.getDrawable(R.drawable.share_wechat_moments));
                    break;
                case 2:
                    img_icon.setImageDrawable(activity.getDrawable(R.drawable.share_qq));
                    break;
                case 3:
                    img_icon.setImageDrawable(activity.getDrawable(R.drawable.share_qzone));
                    break;

                default:
                    img_icon.setImageDrawable(activity.getDrawable(R.drawable.general_default_imagebg1_1));
                    break;
            }
        }
    }
}
