/*
 * Shows a paged list of work items under two tabs, individual and legal-entity, whose selection is
 * kept in currPosition. initData creates the list and the adapter, which share one List instance,
 * and then asks for the first page. requestData calls HttpRequest.getZsbList with pageNo; a
 * non-empty result is appended and pageNo advances. Pull-to-refresh resets to page 1 and clears
 * the list first, while load-more asks for the page pageNo already points to. Clicks on views
 * tagged "theme" or otherwise open the theme or department screens with currPosition, and list
 * item clicks open the detail screen for that item.
 */
package com.norrovio.transaction.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.listener.ItemClickLis;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.norrovio.transaction.R;
import com.norrovio.transaction.activity.WorkDeptActivity;
import com.norrovio.transaction.activity.WorkDetailActivity;
import com.norrovio.transaction.activity.WorkThemeActivity;
import com.norrovio.transaction.adapter.WorkAdapter;
import com.norrovio.transaction.databinding.TransactionFragmentWorkBinding;
import com.norrovio.transaction.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 办事
 */
@Route(path = "/transaction/fragment")
public class WorkFragment extends BaseDataBindingFragment<TransactionFragmentWorkBinding> implements View.OnClickListener, ItemClickLis {

    public static final String TAG = "WorkFragment";

    /**
     * The order here sets the order in which initView adds the tabs, and onTabSelected matches
     * tabs by this exact text, so changing a string changes both.
     */
    private static final String titles[] = {"个人办事", "法人办事"};

    /**
     * Stays 0 until a selection event arrives for the tab titled titles[1], and it is the value
     * both navigation targets in onClick receive.
     */
    private int currPosition;//当前的个人法人状态------0个人，1法人

    private WorkAdapter workAdapter;
    private List<WorkListModel> list;
    /**
     * Holds the next page to request, not the last one loaded; it advances only after a successful
     * non-empty page, so a failed request retries the same page.
     */
    private int pageNo = 1;//页码

    @Override
    public int getLayoutID() {
        return R.layout.transaction_fragment_work;
    }

    @Override
    public void initView(View view) {

        // The divider setup below casts the TabLayout's first child to LinearLayout, so it depends
        // on the tab views living in that child.
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        tabLayout.addTab(tabLayout.newTab().setText(titles[1]));

        //获取竖直方向的分割线
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        //设置竖直分割线出现的位置
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        //设置竖直分割线Drawable
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(_activity, R.drawable.transaction_shape_divider_vertical));
        //设置竖直分割线的Padding
        linearLayout.setDividerPadding((int) _activity.getResources().getDimension(R.dimen.padding_big));

    }

    @Override
    public void initData() {

        // The adapter receives this same list instance, so every add or clear on it must be
        // followed by a notify call for the view to match.
        list = new ArrayList<>();
        workAdapter = new WorkAdapter(_activity, list, this, this);
        binding.recyclerView.setAdapter(workAdapter);

        requestData();
    }

    /**
     * 请求办事列表（分页）
     */
    private void requestData() {

        showProgress();
        // The progress indicator is shown for every request, including load-more and refresh, and
        // both callbacks dismiss it.
        HttpRequest.getZsbList(pageNo, new CallBackLis<List<WorkListModel>>() {
            @Override
            public void onSuccess(String resultCode, List<WorkListModel> data) {

                dismissProgress();
                // One callback serves both refresh and load-more, so both are finished whichever
                // one started the request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                // A null or empty page leaves the list, pageNo and the no-more state unchanged.
                if (null != data && data.size() > 0) {
                    list.addAll(data);
                    workAdapter.notifyDataSetChanged();
                    pageNo++;

                    // 20 matches the pageSize sent by HttpRequest; a page of 7 items marks the
                    // end, while a full page of 20 leaves load-more open, and the next request may
                    // return nothing.
                    if (data.size() < 20) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onFailure(String resultCode, String msg) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                toast(msg);
            }
        });
    }

    /**
     * Kept in a field so onDestroyView can remove the same listener instance it added.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    public void initListener() {

        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (TextUtils.equals(tab.getText(), titles[0])) {
                    currPosition = 0;
                } else if (TextUtils.equals(tab.getText(), titles[1])) {
                    currPosition = 1;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The order matters: pageNo and the no-more flag are reset and the list emptied before
            // the request, so the first page is appended to an empty list and load-more works
            // again.
            pageNo = 1;
            refreshLayout.resetNoMoreData();

            list.clear();
            workAdapter.notifyDataSetChanged();

            requestData();
        });

        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // No reset here; the request uses pageNo as advanced by the last successful page.
            requestData();
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the listener stops a destroyed view's tab events from changing currPosition.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
    }

    @Override
    public void onClick(View view) {

        // The clicked view's tag must be a String or null; only "theme" opens the theme screen,
        // and any other tag, including null, opens the department screen.
        String tag = (String) view.getTag();

        if (TextUtils.equals(tag, "theme")) {
            WorkThemeActivity.actionStart(_activity, currPosition);
        } else {
            WorkDeptActivity.actionStart(_activity, currPosition);
        }
    }

    public static WorkFragment getInstance() {
        return new WorkFragment();
    }

    @Override
    public void itemClick(int type, int position) {
        // 列表项点击
        if (WorkAdapter.TYPE_LIST == type) {
            // The position indexes the same list the adapter shows, and the detail screen gets the
            // item's task name, its row guid and the fixed value "1".
            WorkDetailActivity.actionStart(_activity, list.get(position).getTaskName(), list.get(position).getRowGuid(), "1");
        }
    }
}
