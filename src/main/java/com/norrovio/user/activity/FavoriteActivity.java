/*
 * Shows the signed-in user's favourites as a paged list that reloads from page 1 on every resume,
 * on pull-to-refresh and after a delete; pull-up appends the next page of PAGE_SIZE rows. loadData
 * and the shared onRequestList callback drive the list through mPageNum and mData: the callback
 * clears mData when the request was for page 1 and moves mPageNum forward only when a page brings
 * rows. The edit button switches the adapter into a selection mode in which the select-all box and
 * the adapter's selected list, tied together through checkAll, choose which rows the delete button
 * removes on the server.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.http.HttpCall;
import com.bribetor.baselib.model.collection.CollectResponse;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.SpannableStringUtils;
import com.bribetor.baselib.widget.AlphaTextView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norrovio.user.R;
import com.norrovio.user.adapter.FavoriteAdapter;
import com.norrovio.user.databinding.UserActivityFavoriteBinding;
import com.norrovio.user.http.HttpRequest;
import com.norrovio.user.listener.CheckedAllLis;
import com.norrovio.user.model.FavoriteListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的-收藏
 *
 */
public class FavoriteActivity extends BaseDataBindingActivity<UserActivityFavoriteBinding> implements CheckedAllLis {

    /**
     * Row count asked for in every page request.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Backing list handed to the adapter, so each change here is followed by notifyDataSetChanged.
     */
    private List<FavoriteListResponse> mData = new ArrayList<>();
    private FavoriteAdapter adapter;
    /**
     * Next page to request; set back to 1 before any full reload so that the arriving page
     * replaces mData instead of adding to it.
     */
    private int mPageNum = 1;
    /**
     * Login name sent as the collector; if no user is logged in when loadData runs, the value from
     * an earlier call is kept.
     */
    private String mCollector;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_favorite;
    }

    @Override
    public void initView() {
        super.initView();
        setEmptyView(binding.recyclerView);
        adapter = new FavoriteAdapter(_context, mData, this);
        binding.recyclerView.setAdapter(adapter);
        // Adds a padding_normal gap above every row except the one at adapter position 0.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.top = (int) getResources().getDimension(R.dimen.padding_normal);
                }
            }
        });

        // Load-more runs only when the user pulls up, not when the list is scrolled to its end.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pages are appended to mData, so page 1 replaces the list when it arrives; a failed
                // refresh keeps the rows already shown.
                mPageNum = 1;
                loadData();
            }
        });
    }

    private void resetRefreshLayout() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Serves both refresh and load-more requests, which is why every outcome ends in
     * resetRefreshLayout to stop both animations. Example: a refresh sets mPageNum to 1, and page
     * 1 returns 20 rows, so mData is cleared, filled with 20 rows and mPageNum becomes 2 for the
     * next pull-up.
     */
    private CallBackLis3<List<FavoriteListResponse>> onRequestList = new CallBackLis3<List<FavoriteListResponse>>() {
        @Override
        public void onSuccess(String value, List<FavoriteListResponse> favoriteListResponse, Long total) {
            // Header text built from the server's total count, with the number in bold red between
            // the two fixed phrases.
            SpannableStringBuilder builder = SpannableStringUtils.getBuilder("共计")
                    .append(_context, total.toString())
                    .setForegroundColor(ContextCompat.getColor(_context, R.color.app_red))
                    .setBold()
                    .append(_context, "条数据")
                    .create(_context);
            binding.tvCount.setText(builder);
            if (mPageNum == 1) {
                mData.clear();
            }
            // An empty page leaves mPageNum unchanged, so the next pull-up asks for the same page
            // again.
            if (favoriteListResponse.size() != 0) {
                mPageNum++;
                mData.addAll(favoriteListResponse);
            }
            adapter.notifyDataSetChanged();
            resetRefreshLayout();
        }

        @Override
        public void onFailure(String errorCode, String errorMsg) {
            toast(errorMsg);
            resetRefreshLayout();
        }
    };


    public void loadData() {
        if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
            mCollector = LoginCacheUtils.getUserInfo().getLoginName();
        }
        HttpRequest.getFavoriteList(mPageNum, PAGE_SIZE, mCollector, onRequestList);
    }


    /**
     * Runs each time the activity comes to the foreground, including its first display, so the
     * list is always rebuilt from page 1 here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mData.clear();
        adapter.notifyDataSetChanged();
        mPageNum = 1;
        loadData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlphaTextView textView = (AlphaTextView) v;
                // The button's own label serves as the edit state: "编辑" means not editing yet.
                if (TextUtils.equals(textView.getText().toString(), "编辑")) {
                    textView.setText("完成");
                    adapter.setFlag(FavoriteAdapter.FLAG_EDIT);
                    binding.rlBottom.setVisibility(View.VISIBLE);
                    // While selecting, refresh and load-more are turned off, so the list is not
                    // reloaded.
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    textView.setText("编辑");
                    adapter.setFlag(FavoriteAdapter.FLAG_FINISH);
                    binding.rlBottom.setVisibility(View.GONE);
                    binding.refreshLayout.setEnableRefresh(true);
                    binding.refreshLayout.setEnableLoadMore(true);
                    // Leaving edit mode drops any selection and unchecks select-all, so the next
                    // edit starts with nothing chosen.
                    adapter.getSelectedList().clear();
                    adapter.notifyDataSetChanged();
                    binding.checkBoxSelectAll.setChecked(false);
                }
                adapter.notifyDataSetChanged();
            }
        });

        binding.checkBoxSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CheckBox) v).isChecked();
                if (isChecked) {
                    // The selection is cleared before every loaded row is added, so rows selected
                    // earlier are not added twice.
                    adapter.getSelectedList().clear();
                    adapter.getSelectedList().addAll(mData);
                } else {
                    adapter.getSelectedList().clear();
                }
                adapter.notifyDataSetChanged();
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<FavoriteListResponse> selectedList = adapter.getSelectedList();
                List<String> fidList = new ArrayList<>();
                // Sends the server the ids of the rows in the adapter's selected list.
                for (FavoriteListResponse favoriteListResponse : selectedList) {
                    fidList.add(favoriteListResponse.getId());
                }
                HttpCall.Callback<CollectResponse> callback = new HttpCall.Callback<CollectResponse>() {
                    @Override
                    public void onSuccess(CollectResponse response) {
                        // After a successful delete, the list and selection are emptied and page 1
                        // is fetched again; on failure, both are left as they were.
                        mData.clear();
                        selectedList.clear();
                        adapter.notifyDataSetChanged();
                        mPageNum = 1;
                        loadData();
                    }

                    @Override
                    public void onFailure(String message) {
                        toast("删除失败");
                    }
                };

                com.bribetor.baselib.http.HttpRequest.collectionDelete(callback,fidList.toArray(new String[]{}));
            }
        });

    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, FavoriteActivity.class);
        context.startActivity(intent);
    }

    /**
     * Called by the adapter as rows are checked; the box changes only when its state differs, and
     * setChecked does not fire the click listener, so the select-all handler does not run again.
     */
    @Override
    public void checkAll(boolean isAll) {
        if (binding.checkBoxSelectAll.isChecked() != isAll) {
            binding.checkBoxSelectAll.setChecked(isAll);
        }
    }
}
