/*
 * Lists the signed-in user's evaluation records in a paged list with pull-to-refresh and
 * load-more, and opens a record's detail screen on tap. list and adapter are created in initData
 * and shared by every load; requestData appends one page and advances pageNo only on success,
 * while onResume and pull-to-refresh both reset to page 1 before loading. Tapping a record passes
 * a flag that opens the detail screen read-only or editable, depending on whether the record is
 * already evaluated.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.norrovio.user.R;
import com.norrovio.user.adapter.EvaluationAdapter;
import com.norrovio.user.databinding.UserActivityEvaluationBinding;
import com.norrovio.user.http.HttpRequest;
import com.norrovio.user.model.EvaluateListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述 评价中心
 */
public class EvaluationActivity extends BaseDataBindingActivity<UserActivityEvaluationBinding> {
    private TabLayout tabLayout;
    private static final String[] titles = {"未评价", "已评价"};
    /**
     * Next page to fetch, starting at 1 and advanced after each successful load.
     */
    private int pageNo = 1;
    private List<EvaluateListModel.EvalBean> list;
    private EvaluationAdapter adapter;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_evaluation;
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets a top gap of padding_normal, including the first.
                outRect.top = (int) getResources().getDimension(R.dimen.padding_normal);
            }
        });

        setEmptyView(binding.recyclerView);
    }

    @Override
    public void initData() {
        super.initData();
        list = new ArrayList<>();
        adapter = new EvaluationAdapter(_context, list);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so an evaluation committed on the detail screen
        // shows here.
        pageNo = 1;
        // Assumes initData has already created list and adapter.
        list.clear();
        adapter.notifyDataSetChanged();
        // Re-enables load-more in case an earlier load marked the list as complete.
        binding.refreshLayout.resetNoMoreData();
        requestData();
    }

    private void requestData() {
        Map<String, Object> map = new HashMap();
        map.put("clinettype", "0");
        map.put("loginName", LoginCacheUtils.getUserInfo().getLoginName());
        // loginType is "1" when the cached user type equals "10" and "2" for any other value,
        // including null.
        map.put("loginType", TextUtils.equals(LoginCacheUtils.getUserInfo().getUserType(), "10") ? "1" : "2");
        // pageNo with the fixed page size of 20 selects which slice the server returns.
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        showProgress();
        HttpRequest.getEvaluateList(map, new CallBackLis<EvaluateListModel>() {
            @Override
            public void onSuccess(String tag, EvaluateListModel result) {
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                List<EvaluateListModel.EvalBean> evalBeanList = result.getEval();
                // Results are appended, so any fresh load must clear the list before requesting
                // page 1.
                list.addAll(evalBeanList);
                adapter.notifyDataSetChanged();
                pageNo++;
                // Completion is judged by the server's total count, e.g. with count 45 pages 1 and
                // 2 give 40 items and load-more stays on, then page 3 adds 5 to reach 45 and
                // load-more is switched off.
                if (list.size() >= result.getCount()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onFailure(String tag, String msg) {
                // pageNo is left unchanged, so the next load-more retries the same page; both
                // indicators are stopped because either refresh or load-more may have started the
                // request.
                dismissProgress();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses the adapter made in initData, so this must run after it.
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                // Evaluated records open with flag "wdpj_ypj", which the detail screen shows
                // read-only; all others open with "wdpj_wpj" and show the edit form.
                if (list.get(position).getEval()) {
                    //已评
                    EvaluationDetailActivity.actionStart(_context, list.get(position), "wdpj_ypj");
                } else {
                    //未评
                    EvaluationDetailActivity.actionStart(_context, list.get(position), "wdpj_wpj");
                }
            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The same reset as in onResume, triggered by pull-to-refresh.
                pageNo = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                refreshLayout.resetNoMoreData();

                requestData();
            }
        });
    }

    //启动该activity
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, EvaluationActivity.class);
        context.startActivity(intent);
    }
}
