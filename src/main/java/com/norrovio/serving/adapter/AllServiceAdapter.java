/*
 * Shows services grouped by category: each outer row binds a map with a "category" title and a
 * "list" of service maps, and fills its own nested RecyclerView with a new inner adapter built
 * over that list on every bind. A click on an inner item reaches the ItemClickLis given at
 * construction as two indexes: the outer row position and the inner item position.
 */
package com.norrovio.serving.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.bribetor.baselib.util.StringUtils;
import com.bribetor.baselib.widget.RatingBar;
import com.norrovio.serving.R;
import com.norrovio.serving.databinding.ServingItemAllServiceBinding;
import com.norrovio.serving.databinding.ServingItemAllServiceChildBinding;

import java.util.List;
import java.util.Map;

public class AllServiceAdapter extends CommonAdapter<Map<String, Object>, ServingItemAllServiceBinding> {

    /**
     * Receives (category row, item in row) index pairs; may be null, in which case inner clicks
     * are ignored.
     */
    private ItemClickLis itemClickLis;

    public AllServiceAdapter(Context context, List<Map<String, Object>> data, ItemClickLis lis) {
        super(context, data);
        this.itemClickLis = lis;
    }

    @Override public int getLayoutRes() {
        return R.layout.serving_item_all_service;
    }

    /**
     * Each outer map must hold a String under "category" and a List of String maps under "list";
     * the casts throw ClassCastException otherwise.
     */
    @Override public void setData(CommonViewHolder holder, final List<Map<String, Object>> data, final int position) {
        Map<String, Object> map = data.get(position);
        binding.tvCategory.setText((String) map.get("category"));
        // The loop below removes every decoration before the two dividers are added, because
        // addItemDecoration appends, so binding the same row again would otherwise stack extra
        // dividers.
        RecyclerView recyclerView = binding.recyclerView;
        while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
        // One vertical and one horizontal divider, both sized by divider_normal and colored
        // app_divider_color, separate the inner items in both directions.
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(mContext, RecyclerView.VERTICAL,
                (int) mContext.getResources().getDimension(R.dimen.divider_normal),
                mContext.getResources().getColor(R.color.app_divider_color)));
        recyclerView.addItemDecoration(new MyRecyclerViewDivider(mContext, RecyclerView.HORIZONTAL,
                (int) mContext.getResources().getDimension(R.dimen.divider_normal),
                mContext.getResources().getColor(R.color.app_divider_color)));
        // Inside this anonymous adapter, binding and mContext resolve to its own inherited fields,
        // not the outer adapter's.
        CommonAdapter<Map<String, String>, ServingItemAllServiceChildBinding> commonAdapter =
                new CommonAdapter<Map<String, String>, ServingItemAllServiceChildBinding>(
                        mContext, (List<Map<String, String>>) map.get("list")) {
                    @Override public int getLayoutRes() {
                        return R.layout.serving_item_all_service_child;
                    }

                    @Override public void setData(CommonViewHolder holder, List<Map<String, String>> data, int position) {
                        Map<String, String> map = data.get(position);
                        ImageView imageView = binding.imageView;
                        TextView tvTitle = binding.tvTitle;
                        TextView tvOrg = binding.tvOrg;
                        RatingBar ratingBar = binding.ratingBar;
                        TextView tvPeopleCount = binding.tvPeopleCount;
                        tvTitle.setText(map.get("appName"));
                        tvOrg.setText(map.get("orgName"));
                        Glide.with(holder.itemView).load(map.get("logo")).into(imageView);
                        tvPeopleCount.setText(StringUtils.null2zero(map.get("useCount")) + "人在用");
                        String star = map.get("score");
                        // An empty or null score gives zero stars; any other value must parse as a
                        // float, e.g. "4.5" gives 4.5 stars.
                        ratingBar.setStar(TextUtils.isEmpty(star) ? 0 : Float.parseFloat(star));
                    }
                };
        recyclerView.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onItemClick(RecyclerView.ViewHolder holder, int position2) {
                // position is the outer row index captured from setData; position2 is the index
                // inside this row's list.
                if (itemClickLis != null) itemClickLis.itemClick(position, position2);
            }
        });
    }
}
