/*
 * Lists the user's complaints and suggestions page by page and opens the detail screen for a
 * tapped row. requestData fetches page pageNo, appends the rows to list and moves pageNo forward.
 * Pull-to-refresh empties the list and starts again from page 1. Once the rows held reach the
 * server's total, further load-more is blocked until the next refresh. initData creates the
 * adapter, and initListener attaches the click handler to it, so initData has to run first.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norrovio.user.R;
import com.norrovio.user.adapter.MyComplainAdapter;
import com.norrovio.user.databinding.UserActivityMyComplainBinding;
import com.norrovio.user.http.HttpRequest;
import com.norrovio.user.model.SuggestListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-投诉与建议
 *
 */
public class MyComplainActivity extends BaseDataBindingActivity<UserActivityMyComplainBinding>{

    private String type;
    /**
     * Next page to request; it goes up by one on every successful response.
     */
    private int pageNo = 1;
    private MyComplainAdapter myComplainAdapter;
    /**
     * Rows shown by myComplainAdapter; requestData only appends to it, and a refresh clears it.
     */
    private List<SuggestListModel.AskBean> list;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_my_complain;
    }


    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a padding_big gap above every row, the first one included.
                outRect.top = (int) getResources().getDimension(R.dimen.padding_big);
            }
        });
        setEmptyView(binding.recyclerView);
    }

    @Override
    public void initData() {
        super.initData();
        list = new ArrayList<>();
        myComplainAdapter = new MyComplainAdapter(_context,list);
        binding.recyclerView.setAdapter(myComplainAdapter);
        requestData();
    }

    private void requestData() {
        try {
            showProgress();
            // The try block catches only exceptions thrown while the request is being made, not
            // those raised later inside the callback.
            HttpRequest.mySuggestList("4", pageNo, new CallBackLis<SuggestListModel>() {
                @Override
                public void onSuccess(String msg, SuggestListModel data) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    List<SuggestListModel.AskBean> ask = data.getAsk();
                    list.addAll(ask);
                    myComplainAdapter.notifyDataSetChanged();
                    pageNo++;
                    // Stops further loading once enough rows are held. Example: the total is 25,
                    // and pages of 10 and 15 rows have arrived, so 25 >= 25 and load-more shows no
                    // more data.
                    if (list.size()>=data.getTotal()){
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }else {
                        binding.refreshLayout.finishLoadMore();
                    }

                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        final MyComplainActivity activity = this;
        binding.naviBar.setOnLeftBtnClickListener(v -> {
            finish();
        });
        myComplainAdapter.setOnItemClickListener((view, position) -> {
            // A row with no reply content opens the detail as "complain_suggest_whf", and the
            // detail screen then hides its reply section.
            String type = TextUtils.isEmpty(list.get(position).getCapplycontent()) ? "complain_suggest_whf" : "complain_suggest_yhf";
            MyComplainDetailActivity.actionStart(activity._context,type,list.get(position));
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the paging, empties the list and clears the no-more-data flag set in
                // requestData before fetching page 1.
                pageNo = 1;
                list.clear();
                myComplainAdapter.notifyDataSetChanged();
                refreshLayout.resetNoMoreData();
                requestData();
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyComplainActivity.class);
        context.startActivity(intent);
    }
}
