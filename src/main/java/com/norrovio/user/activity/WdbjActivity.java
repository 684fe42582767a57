/*
 * Shows a paged list of the current user's handled matters and opens a matter's detail when a row
 * is tapped. initView sets up the RecyclerView and gives the adapter the same mData list that
 * later requests fill in place. initData picks an ID-card number, fetches a token, then requests
 * page pageNum and appends the rows it gets. The refresh layout drives paging: a pull-down resets
 * to page 1 and clears the list, and load-more moves to the next page. Both paths reuse initData
 * and share pageNum.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norrovio.user.R;
import com.norrovio.user.Utils;
import com.norrovio.user.adapter.WdbjAdapter;
import com.norrovio.user.databinding.UserActivityWdbjBinding;
import com.norrovio.user.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的办件
 */
@Route(path = "/user/myMatters")
public class WdbjActivity extends BaseDataBindingActivity<UserActivityWdbjBinding> {
    /**
     * Backing list shared by reference with wdbjAdapter, so it is only mutated in place (addAll,
     * clear) and never reassigned.
     */
    List<JsonObject> mData = new ArrayList<>();
    /**
     * One-based page index. Load-more raises it before requesting, and an empty or failed reply
     * lowers it again. For example, if page 3 returns nothing, pageNum drops back to 2 and the
     * next load-more asks for page 3 again.
     */
    int pageNum = 1;
    WdbjAdapter wdbjAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_wdbj;
    }

    @Override
    public void initView() {
        super.initView();

        //recyclerview
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, including the first, gets a top gap of padding_big converted to whole
                // pixels.
                outRect.top = (int) getResources().getDimension(R.dimen.padding_big);
            }
        });
        setEmptyView(binding.recyclerView);
        // The adapter keeps the mData reference, so notifyDataSetChanged is enough to show later
        // additions.
        wdbjAdapter = new WdbjAdapter(_context,mData);
        binding.recyclerView.setAdapter(wdbjAdapter);
    }

    @Override
    public void initData() {
        // An "idCard" extra takes priority; in that case itemtype stays null and the request is
        // sent without a type.
        String cardNumber = "";
        String itemtype = null;
        if (getIntent().hasExtra("idCard")) {
            cardNumber = getIntent().getStringExtra("idCard");
        } else {
            cardNumber = LoginCacheUtils.getUserInfo().getUserCertNum();
            // A cached user type of "10" maps to "1" and any other value, including null, maps to
            // "2".
            itemtype = TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(), "10") ? "1" : "2";
        }
        showProgress();
        // Effectively final copies so the lambda and anonymous callback can capture them.
        String finalCardNumber = cardNumber;
        String finalItemtype = itemtype;
        com.bribetor.baselib.http.HttpRequest.getBjgsToken(token -> {
            HttpRequest.getWdbjList(finalCardNumber, finalItemtype, pageNum, token, new CallBackLis<List<JsonObject>>() {
                @Override
                public void onSuccess(String rspCode, List<JsonObject> r) {
                    dismissProgress();
                    // Null and empty replies are treated alike as the end of the data.
                    if (r != null && r.size() > 0) {
                        mData.addAll(r);
                        wdbjAdapter.notifyDataSetChanged();
                    } else {
                        toast("没有更多数据了...");
                        // The guard keeps pageNum from ever dropping below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }

                    // Both finish calls run because this one callback serves both refresh and
                    // load-more, and only one of them is active.
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }

                @Override
                public void onFailure(String rspCode, String msg) {
                    dismissProgress();
                    toast("加载数据失败...");
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                }
            });
        });

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        // Relies on wdbjAdapter having been created in initView; the position indexes mData
        // directly.
        wdbjAdapter.setOnItemClickListener((holder, pos) -> {
            ARouter.getInstance().build("/index/bjgsDetail").withString("doId", Utils.checkValue(mData.get(pos),"caseno")).navigation();
        });
        // Automatic loading at the list end is off, so paging only happens on an explicit pull-up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 and empties the list before the request, so old rows are not
                // mixed with fresh ones.
                pageNum = 1;
                mData.clear();
                wdbjAdapter.notifyDataSetChanged();
                initData();
            }
        });

    }

    /**
     * An empty or null idCard is not put in the intent, so initData falls back to the logged-in
     * user's certificate number.
     */
    public static void actionStart(Context context, String idCard) {
        Intent intent = new Intent(context, WdbjActivity.class);
        if (!TextUtils.isEmpty(idCard)) {
            intent.putExtra("idCard", idCard);
        }
        context.startActivity(intent);
    }
}
