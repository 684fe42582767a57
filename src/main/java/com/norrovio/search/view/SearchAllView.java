/*
 * Shows mixed search results in one list and opens the detail for a tapped entry. init inflates
 * the common search layout into this frame, adds a bottom gap under each row, and then initData
 * builds SearchAllAdapter over a list the view owns. updateData replaces that list's contents in
 * place, so the adapter keeps the same reference. The adapter reports taps to itemClick, which
 * expects the list to hold, at the index given by each group constant, the sublist for that group.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.MessageModel;
import com.bribetor.baselib.model.SearchModel;
import com.bribetor.baselib.model.WorkListModel;
import com.norrovio.search.R;
import com.norrovio.search.adapter.SearchAllAdapter;
import com.norrovio.search.databinding.SearchViewCommonSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class SearchAllView extends FrameLayout implements ItemClickLis {

    private SearchViewCommonSearchBinding mBinding;
    private SearchAllAdapter adapter;
    /**
     * Shared with the adapter by reference and only changed through clear and addAll, never
     * reassigned.
     */
    private List<Object> list;

    public SearchAllView(@NonNull Context context) {
        this(context, null);
    }

    public SearchAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchAllView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.search_view_common_search, this, true);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getDimension returns pixels as a float and the cast truncates, so 15.75 becomes
                // 15.
                outRect.bottom = (int) getResources().getDimension(R.dimen.margin_big);
            }
        });
        // Must run after the inflate, since it sets the adapter on mBinding.recyclerView.
        initData(context);
    }

    private void initData(Context context) {
        list = new ArrayList<>();
        adapter = new SearchAllAdapter(context, list, this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * Copies the caller's entries, so later edits to the caller's list are not shown until the
     * next call. A null argument makes addAll throw after clear has already run.
     */
    public void updateData(List<Object> list) {
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void itemClick(int groupPosition, int childPosition) {
        // groupPosition picks the sublist and childPosition the entry within it. Any other group
        // does nothing.
        if (groupPosition == SearchAllAdapter.TYPE_APP) {
            // TYPE_APP serves both as the group id and as the index of the app sublist, so the
            // cast only holds if updateData received the sublists in that order.
            final List<SearchModel.ApplicationBean> applicationBeans = (List<SearchModel.ApplicationBean>) this.list.get(SearchAllAdapter.TYPE_APP);
            ARouter.getInstance().build("/serving/detail").withString("url", applicationBeans.get(childPosition).getUrl())
                    .withString("title", applicationBeans.get(childPosition).getAppName())
                    .withString("appId", applicationBeans.get(childPosition).getAppId())
                    .navigation();
        } else if (groupPosition == SearchAllAdapter.TYPE_WORK) {
            List<WorkListModel> workListModels = (List<WorkListModel>) this.list.get(SearchAllAdapter.TYPE_WORK);
            // Carries the same three extras as SearchWorkView's click handler: the row guid as
            // qlsxCode, the single-login value as deal, and the task name.
            ARouter.getInstance().build("/transaction/detail")
                    .withString("qlsxCode", workListModels.get(childPosition).getRowGuid())
                    .withString("deal", workListModels.get(childPosition).getAppIsSingleLogin())
                    .withString("taskName", workListModels.get(childPosition).getTaskName())
                    .navigation();
        } else if (groupPosition == SearchAllAdapter.TYPE_MESSAGE) {
            List<MessageModel> messageModels = (List<MessageModel>) this.list.get(SearchAllAdapter.TYPE_MESSAGE);
            // The policy id is appended to a fixed detail-page address, which opens in WebActivity
            // with an empty second argument.
            WebActivity.actionStart(getContext(), "http://203.0.113.10:8005/frontPage/#/listDetails?id=" + messageModels.get(childPosition).getPolicyId(), "");
        }
    }
}
