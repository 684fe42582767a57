/*
 * Lists application search results; tapping a row routes through ARouter to /serving/detail with
 * the app's url, name and id. init inflates the common search layout into this frame and adds a
 * MyRecyclerViewDivider. It then registers the list with the host activity's setEmptyView, builds
 * the adapter over an owned list and attaches the click listener. updateData swaps the contents of
 * the list the adapter holds.
 */
package com.norrovio.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.SearchModel;
import com.bribetor.baselib.recyclerview.MyRecyclerViewDivider;
import com.norrovio.search.R;
import com.norrovio.search.adapter.ApplicationAdapter;
import com.norrovio.search.databinding.SearchViewCommonSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchAppView extends FrameLayout {
    private SearchViewCommonSearchBinding mBinding;
    private List<SearchModel.ApplicationBean> list;
    private ApplicationAdapter adapter;

    public SearchAppView(@NonNull Context context) {
        this(context, null);
    }

    public SearchAppView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchAppView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The context must be a BaseDataBindingActivity; for any other context, such as a wrapper
     * around one, the cast before initData throws ClassCastException.
     */
    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view_common_search, this, true);
        mBinding.recyclerView.addItemDecoration(new MyRecyclerViewDivider(context, LinearLayoutManager.HORIZONTAL));
        ((BaseDataBindingActivity) context).setEmptyView(mBinding.recyclerView);
        initData(context);
        // Runs after initData, because the listener is set on adapter, which is null until then.
        initListener();
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new ApplicationAdapter(context, list);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(((holder, position) -> {
            // position indexes list directly, so it refers to the same data the adapter is
            // currently showing.
            ARouter.getInstance().build("/serving/detail").withString("url", list.get(position).getUrl())
                    .withString("title", list.get(position).getAppName())
                    .withString("appId", list.get(position).getAppId())
                    .navigation();
        }));
    }

    public void updateData(List<SearchModel.ApplicationBean> list) {
        // A null result leaves the current rows on screen instead of clearing them.
        if (list == null) {
            return;
        }
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
