/*
 * Shows a paged list of policies that only grows, with a gray divider between rows and a back
 * button that finishes the activity. The "type" and "flagshipId" arguments are injected into
 * fields and sent with every page request. The first page loads in initData. Each load-more pull
 * raises mPageNum and calls initData again, which appends the next page to the list shared with
 * the adapter. Tapping a row opens a web page for that policy's id.
 */
package com.bribetor.policy.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.WebActivity;
import com.bribetor.baselib.fragment.BaseDataBindingFragment;
import com.bribetor.baselib.net.netlistener.CallBackLis3;
import com.bribetor.policy.R;
import com.bribetor.policy.adapter.PolicyListAdapter;
import com.bribetor.policy.databinding.PolicyFragmentMainBinding;
import com.bribetor.policy.http.HttpRequest;
import com.bribetor.policy.model.PolicyModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/policy/fragment")
public class PolicyListFragment extends BaseDataBindingFragment<PolicyFragmentMainBinding> {

    /**
     * Number of policies asked for per request.
     */
    private static final int PAGE_SIZE = 10;
    @Autowired(name = "type")
    String type;
    @Autowired(name = "flagshipId")
    String flagshipId;

    private PolicyListAdapter mAdapter;
    /**
     * Page counter, 1-based; it is raised before a load-more request and lowered again when that
     * page brings nothing.
     */
    private int mPageNum = 1;
    private ArrayList<PolicyModel> mData = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.policy_fragment_main;
    }

    @Override
    public void initView(View rootView) {
        // Fills type and flagshipId, which initData reads when it builds the request.
        ARouter.getInstance().inject(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds mData itself, so rows appear once mData changes and
        // notifyDataSetChanged is called.
        mAdapter = new PolicyListAdapter(mData, getActivity());
        binding.recyclerView.setAdapter(mAdapter);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(Color.GRAY));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.naviBar.setLeftBtnDrawable(getResources().getDrawable(R.drawable.icon_back));
    }

    @Override
    public void initData() {
        // Requests page mPageNum; the same method serves both the first load and each load-more.
        HttpRequest.getPolicyList(mPageNum, PAGE_SIZE, type, flagshipId, new CallBackLis3<List<PolicyModel>>() {
            @Override
            public void onSuccess(String msg, List<PolicyModel> policyModels, Long aLong) {
                if (policyModels != null && policyModels.size() > 0) {
                    mData.addAll(policyModels);
                    mAdapter.notifyDataSetChanged();
                } else {
                    toast("没有更多数据了...");
                    // Undoes the increment from the load-more listener so the next pull asks for
                    // the same page again; page 1 never drops below 1. Example: page 3 returns an
                    // empty list, so mPageNum goes back to 2 and the next pull asks for 3 again.
                    if (mPageNum > 1) {
                        mPageNum--;
                    }
                }
                // Ends the load-more indicator in both the empty and non-empty cases.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                toast("数据获取失败...");
                binding.refreshLayout.finishLoadMore();
                // Same rollback as the empty case, so a failed page is asked for again on the next
                // pull.
                if (mPageNum > 1) {
                    mPageNum--;
                }
            }
        });
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener((position, id) -> {

            // The detail page URL is a fixed address with the item's id appended as a query
            // parameter.
            String url = "http://203.0.113.10:8005/frontPage/#/listDetails?id=" + id;
            // Looks the title up by position in mData, which matches the adapter's rows because
            // both use the same list.
            String title = mData.get(position).getTitle();
            WebActivity.actionStart(_activity, url, title);
        });
        // Pull-to-refresh is off and load-more fires only from a manual pull, so pages only get
        // appended and never reloaded.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; the callbacks in initData lower it again if the page is
            // empty or fails.
            mPageNum++;
            initData();
        });

        binding.naviBar.setOnLeftBtnClickListener(v -> _activity.finish());
    }
}
