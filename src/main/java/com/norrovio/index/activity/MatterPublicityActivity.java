/*
 * Shows completion statistics and a paged list of publicity records. initData starts two separate
 * requests, and each one first gets a token from getBjgsToken. The statistics request fills the
 * header and works out two percentages. The list request adds each page to bjgsList, which the
 * adapter also uses. pageNo holds the next page to fetch: pull-to-refresh resets it to 1 and
 * clears the list, and load-more asks for the current pageNo. Tapping a row opens the detail
 * screen with that row's "ProjectNo".
 */
package com.norrovio.index.activity;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.HorizontalDivider;
import com.norrovio.index.R;
import com.norrovio.index.adapter.BjgsAdapter;
import com.norrovio.index.databinding.IndexActivityMatterPublicityBinding;
import com.norrovio.index.http.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatterPublicityActivity extends BaseDataBindingActivity<IndexActivityMatterPublicityBinding> {

    /**
     * The next page to request, starting at 1. It goes up only after a non-empty page arrives, so
     * a failed request retries the same page.
     */
    int pageNo = 1;
    /**
     * The same list instance is given to the adapter, so it must be changed in place and never
     * reassigned.
     */
    List<JsonObject> bjgsList;

    BjgsAdapter bjgsAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.index_activity_matter_publicity;
    }

    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.addItemDecoration(new HorizontalDivider((int) getResources().getDimension(R.dimen.margin_normal)));
    }

    @Override
    public void initData() {
        super.initData();
        com.bribetor.baselib.http.HttpRequest.getBjgsToken(bjgsToken -> {
            HttpRequest.bjgsStatistics(bjgsToken, new CallBackLis<String>() {
                @Override
                public void onSuccess(String msg, String s) {
                    try {
                        // Only the first object of the returned JSON array is used. An empty array
                        // or a body that isn't JSON throws JSONException, which is caught, so the
                        // header keeps its previous text.
                        JSONObject data = new JSONArray(s).getJSONObject(0);
                        binding.tvYear.setText(data.optString("nowyear"));
                        binding.tvAcceptToday.setText(data.optString("dayslnnum"));
                        binding.tvEndToday.setText(data.optString("daybjnnum"));
                        binding.tvAccept.setText(data.optString("yearslnum"));
                        binding.tvEnd.setText(data.optString("yearbjnum"));
                        // optInt returns 0 when the key is missing or not numeric, and this branch
                        // sets both rates to 0.00% so there is no division by zero.
                        int yearslnum = data.optInt("yearslnum");
                        if (yearslnum == 0) {
                            binding.tvEndRate.setText("0.00%");
                            binding.tvEndTimeLimited.setText("0.00%");
                        } else {
                            // Example: yearbjnum 45 and yearslnum 60 give 45 / 60 * 100 = 75.00%.
                            float count = data.optInt("yearbjnum") * 1f;
                            float totalCount = yearslnum;
                            binding.tvEndRate.setText(String.format("%.2f", (count / totalCount) * 100f) + "%");

                            // The on-time rate uses yearxsnnum over the same yearly accepted
                            // total.
                            float xsnCount = data.optInt("yearxsnnum") * 1f;
                            binding.tvEndTimeLimited.setText(String.format("%.2f", (xsnCount / totalCount) * 100f) + "%");

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {

                }
            });
        });

        // The list and adapter are created before requestData, because its success callback writes
        // to both.
        bjgsList = new ArrayList<>();
        bjgsAdapter = new BjgsAdapter(this, bjgsList);
        binding.recyclerView.setAdapter(bjgsAdapter);
        requestData();
    }

    private void requestData() {
        showProgress();
        com.bribetor.baselib.http.HttpRequest.getBjgsToken(bjgsToken -> {
            HttpRequest.bjgsList(bjgsToken, pageNo, new CallBackLis<List<JsonObject>>() {
                @Override
                public void onSuccess(String msg, List<JsonObject> list) {
                    dismissProgress();
                    // Both refresh and load-more are finished because either one may have started
                    // this request.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // A null or empty page is taken as the end of the data. Load-more is turned
                    // off, and pageNo stays unchanged.
                    if (list != null && list.size() > 0) {
                        bjgsList.addAll(list);
                        bjgsAdapter.notifyDataSetChanged();
                        pageNo++;
                    } else {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    dismissProgress();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                }
            });
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        bjgsAdapter.setOnItemClickListener((viewHolder, i) -> {
            MatterPublicityDetailActivity.actionStart(_context, checkValue(bjgsList.get(i), "ProjectNo"));
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // resetNoMoreData turns load-more back on after an earlier end of data. The list is
            // cleared so that page 1 replaces the old rows instead of being added after them.
            pageNo = 1;
            refreshLayout.resetNoMoreData();
            bjgsList.clear();
            bjgsAdapter.notifyDataSetChanged();
            requestData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            requestData();
        });
    }

    /**
     * Returns "" for a missing key or a JSON null, so the detail screen never gets a null id.
     */
    private String checkValue(JsonObject data, String key) {
        JsonElement element = data.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MatterPublicityActivity.class));
    }
}
