/*
 * Lists flagship-store results, each a Map of String keys to values, through FlagshipAdapter on
 * the common search layout. init adds a padding_big gap under every row and registers the list
 * with the host activity's setEmptyView. It then builds the adapter over a list the view owns.
 * updateData replaces that list's contents and refreshes every row; this view sets up no click
 * handling.
 */
package com.norrovio.search.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.norrovio.search.R;
import com.norrovio.search.adapter.FlagshipAdapter;
import com.norrovio.search.databinding.SearchItemFlagshipBinding;
import com.norrovio.search.databinding.SearchViewCommonSearchBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchFlagshipStoreView extends FrameLayout {
    private SearchViewCommonSearchBinding mBinding;
    /**
     * Declared as the CommonAdapter base with SearchItemFlagshipBinding rows, so FlagshipAdapter
     * is held through that type.
     */
    private CommonAdapter<Map<String, Object>, SearchItemFlagshipBinding> adapter;
    private List<Map<String, Object>> list;

    public SearchFlagshipStoreView(@NonNull Context context) {
        this(context, null);
    }

    public SearchFlagshipStoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchFlagshipStoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Requires a BaseDataBindingActivity as context; the cast ahead of initData throws
     * ClassCastException otherwise.
     */
    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view_common_search, this, true);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Uses the context captured from init and truncates the float pixel size to int,
                // so 23.5 becomes 23.
                outRect.bottom = (int) context.getResources().getDimension(R.dimen.padding_big);
            }
        });
        ((BaseDataBindingActivity) context).setEmptyView(mBinding.recyclerView);
        initData(context);
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new FlagshipAdapter(context, list);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * On null input, addAll throws NullPointerException after clear has emptied the list but
     * before the adapter is notified.
     */
    public void updateData(List<Map<String, Object>> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
