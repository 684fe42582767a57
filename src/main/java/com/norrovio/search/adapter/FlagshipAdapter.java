/*
 * Renders flagship-store rows from untyped maps: each map carries an Integer drawable resource
 * under "pic", a display name under "name" and a nested list under "childList". For every row,
 * `setData` fills the store icon and name and then hands the row's own child list to
 * `initChildRv`. That method builds a fresh inner adapter whose items read the same "pic" and
 * "name" keys. Every key is looked up by string, so the map producer and this class must agree on
 * the spelling.
 */
package com.norrovio.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.bribetor.baselib.util.StringUtils;
import com.norrovio.search.R;
import com.norrovio.search.databinding.SearchItemFlagshipBinding;
import com.norrovio.search.databinding.SearchItemHomeRecoBinding;

import java.util.List;
import java.util.Map;

/**
 * @describe 旗舰店item
 */
public class FlagshipAdapter extends CommonAdapter<Map<String, Object>, SearchItemFlagshipBinding> {

    public FlagshipAdapter(Context context, List<Map<String, Object>> data) {
        super(context, data);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.search_item_flagship;
    }

    @Override
    public void setData(CommonViewHolder holder, List<Map<String, Object>> list, int position) {
        //店铺图标
        ImageView ivStoreIcon = binding.ivStoreIcon;
        //店铺名称
        TextView tvName = binding.tvName;
        //进入店铺
        TextView tvEnterStore = binding.tvEnterStore;
        //recyclerview
        RecyclerView recyclerView = binding.recyclerView;
        // The "pic" value must be a non-null Integer resource id. A missing entry fails on
        // `intValue()` with `NullPointerException`, and any other type fails the cast with
        // `ClassCastException`.
        Glide.with(mContext).load(((Integer) list.get(position).get("pic")).intValue()).into(ivStoreIcon);
        tvName.setText(StringUtils.obj2Str(list.get(position).get("name")));
        tvEnterStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // This is an unchecked cast: "childList" must hold a `List` of maps in the same
        // "pic"/"name" shape, or the failure surfaces later when the child rows bind.
        List<Map<String, Object>> childList = (List<Map<String, Object>>) list.get(position).get("childList");
        // Each bind installs a new child adapter, so a recycled row never shows the previous
        // store's children.
        initChildRv(recyclerView,mContext,childList);
    }

    /**
     * Wraps `childList` in an anonymous CommonAdapter that uses the `search_item_home_reco` layout
     * and sets it on the row's nested RecyclerView, replacing any adapter that view held before.
     */
    private void initChildRv(RecyclerView recyclerView,Context mContext,List<Map<String, Object>> childList) {
        CommonAdapter<Map<String, Object>, SearchItemHomeRecoBinding> childAdapter = new CommonAdapter<Map<String, Object>, SearchItemHomeRecoBinding>(mContext,childList ) {

            @Override
            public int getLayoutRes() {
                return R.layout.search_item_home_reco;
            }

            @Override
            public void setData(CommonViewHolder holder, List<Map<String, Object>> list, int position) {
                ImageView imageView = binding.imageView;
                TextView textView = binding.textView;
                // Child items obey the same rule as the parent row: "pic" must be an Integer
                // resource id.
                Glide.with(mContext).load(((Integer) list.get(position).get("pic")).intValue()).into(imageView);
                textView.setText(StringUtils.obj2Str(list.get(position).get("name")));
            }
        };
        recyclerView.setAdapter(childAdapter);
    }
}
