/*
 * Lists work items page by page, either for a department when a deptCode extra is given or for a
 * theme (themeId) otherwise, and in theme mode offers a subscribe button in the navigation bar.
 * initData reads the launch extras, requests the first page and settles the subscribe button's
 * state. initListener wires pull-to-refresh and load-more to requestData, which appends each page
 * to the shared list and advances pageNo. Tapping a row opens WorkDetailActivity for that item.
 */
package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.adapter.WorkListAdapter;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.HttpCall;
import com.bribetor.baselib.net.ResponseModel4;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.HorizontalDivider;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.bribetor.baselib.util.ViewUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkListBinding;
import com.norrovio.transaction.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter by this path as well as through actionStart; a route launch that
 * carries no deptCode extra lands in theme mode.
 */
@Route(path = "/transaction/matterList")
public class WorkListActivity extends BaseDataBindingActivity<TransactionActivityWorkListBinding> {

    /**
     * Backing list shared with workListAdapter; pages are appended to it, and it is cleared only
     * on pull-to-refresh.
     */
    private List<WorkListModel> list;
    private WorkListAdapter workListAdapter;
    /**
     * Next page to fetch, starting at 1; it advances only after a successful response, so a failed
     * load-more retries the same page.
     */
    private int pageNo = 1;
    /**
     * When null or empty the screen lists by theme (mCode) instead of by department.
     */
    private String deptCode;
    /**
     * 0 selects the "gr" list type for theme queries, and any other value selects "fr".
     */
    private int userType;

    private String mTitle;
    private String mCode;
    /**
     * Set only when a user is logged in; used as the account for both the subscription check and
     * the save.
     */
    private String mUserName;


    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_list;
    }


    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.addItemDecoration(new HorizontalDivider((int) getResources().getDimension(R.dimen.padding_big)));
        setEmptyView(binding.recyclerView);
    }

    @Override
    public void initData() {
        super.initData();
        // The list and adapter must exist before requestData appends to them and initListener
        // attaches the item click handler.
        list = new ArrayList<>();
        workListAdapter = new WorkListAdapter(_context, list);
        binding.recyclerView.setAdapter(workListAdapter);
        deptCode = getIntent().getStringExtra("deptCode");
        userType = getIntent().getIntExtra("userType", 0);
        mTitle = getIntent().getStringExtra("title");
        mCode = getIntent().getStringExtra("themeId");

        // The first page is requested before the subscribe state is settled, and the two requests
        // run independently of each other.
        requestData();
        if (TextUtils.isEmpty(deptCode)) {
            // Logged-in theme mode hides the subscribe button until checkSubscribeMatter succeeds,
            // so after a failed check it stays hidden.
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                binding.naviBar.getTvRight().setVisibility(View.GONE);
                mUserName = LoginCacheUtils.getUserInfo().getLoginName();
                checkSubscribeMatter();
            } else {
                // Signed-out users see the red subscribe button; tapping it sends them to the
                // login route.
                updateSubscribeView(false);
            }
        } else {
            // Department lists never show the subscribe button.
            binding.naviBar.getTvRight().setVisibility(View.GONE);
        }
    }

    private void requestData() {
        // Each request shows the progress indicator, and both callbacks dismiss it and stop any
        // running refresh or load-more animation.
        showProgress();
        if (TextUtils.isEmpty(deptCode)) {
            // Example: with userType 1 on the third load, the call sends pageNo 3 and type "fr"
            // along with the theme code.
            HttpRequest.getWorkListByTheme(pageNo, userType == 0 ? "gr" : "fr", mCode, new CallBackLis<List<WorkListModel>>() {
                @Override
                public void onSuccess(String message, List<WorkListModel> data) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // Appends rather than replaces, so load-more keeps earlier pages on screen.
                    list.addAll(data);
                    workListAdapter.notifyDataSetChanged();
                    pageNo++;
                }

                @Override
                public void onFailure(String errorCode, String msg) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    toast(msg);
                }
            });
        }else {
            // Same paging and callback handling as the theme branch, keyed by department code
            // instead.
            HttpRequest.getWorkListByDept(pageNo, deptCode, new CallBackLis<List<WorkListModel>>() {
                @Override
                public void onSuccess(String message, List<WorkListModel> data) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    list.addAll(data);
                    workListAdapter.notifyDataSetChanged();
                    pageNo++;
                }

                @Override
                public void onFailure(String errorCode, String msg) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    toast(msg);
                }
            });
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        // Position indexes straight into list, which the adapter displays, so the tapped row and
        // the item passed on stay aligned.
        workListAdapter.setOnItemClickListener((holder, position) ->
                WorkDetailActivity.actionStart(_context, list.get(position).getTaskName(), list.get(position).getRowGuid(), list.get(position).getAppIsSingleLogin()));

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Paging is reset and the list emptied before fetching, so page 1 replaces the old
                // rows instead of joining them.
                pageNo = 1;
                list.clear();
                workListAdapter.notifyDataSetChanged();
                requestData();
            }
        });
        binding.naviBar.getTvRight().setOnClickListener(view -> {
            // Acts only when ViewUtil.isClickAllowed returns true.
            if (ViewUtil.isClickAllowed()) {
                if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                    saveSubscribe();
                } else {
                    // When not logged in, this screen closes and the login route opens instead of
                    // subscribing.
                    finish();
                    ARouter.getInstance().build("/login/login").navigation();
                }
            }
        });
    }

    /**
     * Starts the screen with the extras initData reads; pass a null or empty deptCode to list by
     * themeId.
     */
    public static void actionStart(Context context, String deptCode, String themeId, String title, int userType) {
        Intent intent = new Intent(context, WorkListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("deptCode", deptCode);
        intent.putExtra("themeId", themeId);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    /*
     * 查询事项是否已订阅
     */
    private void checkSubscribeMatter() {
        com.bribetor.baselib.subscribe_matter.http.HttpRequest.getSubscribeMatterByID(mCode, mUserName, new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> model) {
                binding.naviBar.getTvRight().setVisibility(View.VISIBLE);
                // A null data payload means the theme is not subscribed; any non-null payload
                // counts as subscribed.
                if (model.getData() == null) {
                    updateSubscribeView(false);
                } else {
                    updateSubscribeView(true);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
            }
        });
    }

    /**
     * Called only from the subscribe button while a user is logged in, so mUserName is set; on
     * success the button switches to its disabled subscribed state.
     */
    private void saveSubscribe() {
        com.bribetor.baselib.subscribe_matter.http.HttpRequest.saveSubscribeMatter(mTitle, mCode, mUserName, new HttpCall.Callback<ResponseModel4<Object>>() {
            @Override
            public void onSuccess(ResponseModel4<Object> model) {
                toast("订阅成功");
                updateSubscribeView(true);
            }

            @Override
            public void onFailed(String errorMessage) {
                toast("订阅失败");
            }
        });
    }

    private void updateSubscribeView(boolean subscribed) {
        int color;
        if (subscribed) {
            color = ContextCompat.getColor(this, R.color.grey_800);
            binding.naviBar.getTvRight().setText("已订阅");
            // Disabled once subscribed so the save cannot be sent again; the unsubscribed branch
            // leaves the enabled state untouched.
            binding.naviBar.getTvRight().setEnabled(false);
        } else {
            color = ContextCompat.getColor(this, R.color.app_red);
            binding.naviBar.getTvRight().setText("订阅");
        }
        binding.naviBar.getTvRight().setTextColor(color);
    }
}
