/*
 * Shows a paged list of the user's own suggestions and opens one in detail on tap. initData
 * creates a single list shared with the adapter and requests page 1. Each successful reply appends
 * its items, advances pageNo and tells the refresh layout whether more pages remain.
 * Pull-to-refresh resets the page counter and empties the list before requesting again, while
 * load-more just requests the next page. The item click passes the chosen entry, plus a type
 * string based on whether it has reply text, to MySuggestDetailActivity.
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
import com.norrovio.user.adapter.MySuggestAdapter;
import com.norrovio.user.databinding.UserActivityMySuggestBinding;
import com.norrovio.user.http.HttpRequest;
import com.norrovio.user.model.SuggestListModel;

import java.util.ArrayList;
import java.util.List;

public class MySuggestActivity extends BaseDataBindingActivity<UserActivityMySuggestBinding> {

    /**
     * Next page to request: it starts at 1, rises only after a successful reply, and returns to 1
     * on refresh.
     */
    private int pageNo = 1;

    /**
     * The adapter gets this same list instance, so adding to or clearing it and then notifying the
     * adapter is what updates the rows.
     */
    private List<SuggestListModel.AskBean> list;
    private MySuggestAdapter mySuggestAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_my_suggest;
    }

    @Override
    public void initView() {
        super.initView();

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the first included, gets the padding_big dimension as its top
                // spacing.
                outRect.top = (int) MySuggestActivity.this.getResources().getDimension(R.dimen.padding_big);
            }
        });
        setEmptyView(binding.recyclerView);
    }

    @Override
    public void initData() {
        super.initData();
        list = new ArrayList<>();
        mySuggestAdapter = new MySuggestAdapter(_context, list);
        binding.recyclerView.setAdapter(mySuggestAdapter);
        // The adapter and list must exist before this request, because its success callback
        // appends into list and notifies mySuggestAdapter.
        requestData();
    }

    private void requestData() {
        try {
            showProgress();
            // The literal "2" is sent with the current page number on every request, both refresh
            // and load-more.
            HttpRequest.mySuggestList("2", pageNo, new CallBackLis<SuggestListModel>() {
                @Override
                public void onSuccess(String tag, SuggestListModel suggestListModel) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    List<SuggestListModel.AskBean> ask = suggestListModel.getAsk();
                    list.addAll(ask);
                    mySuggestAdapter.notifyDataSetChanged();
                    pageNo++;
                    // Compares the accumulated count against the server's total. For example, with
                    // total 25 and 10 items per reply, after page 3 the list holds 25, so
                    // load-more closes with no more data; after pages 1 and 2 the footer is
                    // re-armed.
                    if (list.size() >= suggestListModel.getTotal()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onFailure(String tag, String msg) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    // Both finish calls run because the failed request may have come from either a
                    // refresh or a load-more.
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
        binding.naviBar.setOnLeftBtnClickListener(view -> {
            finish();
        });
        mySuggestAdapter.setOnItemClickListener((holder, position) -> {
            String type;
            // An empty reply content selects "complain_suggest_whf", which the detail screen uses
            // to hide its reply block; any non-empty reply selects "complain_suggest_yhf".
            if (TextUtils.isEmpty(list.get(position).getCapplycontent())) {
                type = "complain_suggest_whf";
            } else {
                type = "complain_suggest_yhf";
            }
            MySuggestDetailActivity.actionStart(_context, type, list.get(position));
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                // Old rows are dropped before the request is sent. resetNoMoreData re-enables
                // load-more if an earlier last page had closed it.
                list.clear();
                mySuggestAdapter.notifyDataSetChanged();
                refreshLayout.resetNoMoreData();
                requestData();
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MySuggestActivity.class);
        context.startActivity(intent);
    }
}
