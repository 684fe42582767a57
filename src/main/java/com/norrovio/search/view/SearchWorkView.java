/*
 * Lists work-item search results with WorkListAdapter on the common search layout; a tap routes
 * through ARouter to /transaction/detail. init inflates the layout into this frame and hands the
 * RecyclerViewForEmpty to the host activity's setEmptyView. It then builds the adapter over an
 * owned list and registers the click listener last. updateData refills that list in place.
 */
package com.norrovio.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.adapter.WorkListAdapter;
import com.bribetor.baselib.model.WorkListModel;
import com.norrovio.search.R;
import com.norrovio.search.databinding.SearchViewCommonSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchWorkView extends FrameLayout {
    private SearchViewCommonSearchBinding mBinding;
    private WorkListAdapter adapter;
    private List<WorkListModel> list;

    public SearchWorkView(@NonNull Context context) {
        this(context, null);
    }

    public SearchWorkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchWorkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Only works when the context is a BaseDataBindingActivity, since the cast before initData
     * throws ClassCastException otherwise.
     */
    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view_common_search, this, true);
        ((BaseDataBindingActivity) context).setEmptyView(mBinding.recyclerView);
        initData(context);
        initListener();
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new WorkListAdapter(context, list);
        mBinding.recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        adapter.setOnItemClickListener(((holder, position) -> {
            // The extras are read from list at the tapped position, so that list must still match
            // what the adapter is showing.
            ARouter.getInstance().build("/transaction/detail")
                    .withString("qlsxCode", list.get(position).getRowGuid())
                    .withString("deal", list.get(position).getAppIsSingleLogin())
                    .withString("taskName", list.get(position).getTaskName())
                    .navigation();
        }));
    }

    public void updateData(List<WorkListModel> list) {
        // Null is ignored and the previous results stay on screen.
        if (list == null) return;
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
