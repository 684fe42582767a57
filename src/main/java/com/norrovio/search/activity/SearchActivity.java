/*
 * Search screen that shows fixed hot terms and stored search history as tag chips until a search
 * runs, then swaps that panel for a five-page pager of results. initData builds the chip adapters
 * and the pages held in viewList, and initListener wires the buttons, chips and text field. search
 * switches the panels, calls requestData and rewrites the stored history. requestData hands one
 * SearchModel response to the pages by fixed viewList index, so the result methods depend on the
 * page order set in initData. History is kept as a JSON string array in Preferences under
 * HISTORY_SEARCH.
 */
package com.norrovio.search.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.model.MessageModel;
import com.bribetor.baselib.model.SearchModel;
import com.bribetor.baselib.model.WorkListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.util.Preferences;
import com.norrovio.search.R;
import com.norrovio.search.adapter.FlowLayoutAdapter;
import com.norrovio.search.databinding.SearchActivityBinding;
import com.norrovio.search.http.HttpRequest;
import com.norrovio.search.view.SearchAllView;
import com.norrovio.search.view.SearchAppView;
import com.norrovio.search.view.SearchFlagshipStoreView;
import com.norrovio.search.view.SearchMessageView;
import com.norrovio.search.view.SearchWorkView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path so the screen can be opened by path; actionStart opens
 * it by class instead.
 */
@Route(path = "/search/activity")
public class SearchActivity extends BaseDataBindingActivity<SearchActivityBinding> {


    /**
     * Preference key whose value is a JSON array string such as ["b","a"], newest term first.
     */
    private static final String HISTORY_SEARCH = "history_search";

    /**
     * Created only when initData finds stored history; otherwise it stays null.
     */
    private FlowLayoutAdapter historySearchAdapter;
    private List<String> hotSearchList;
    private List<String> historyList;

    /**
     * Pages in tab order; positions must line up with titleList and with indices 0 to 4 used by
     * allResult, appResult, workResult, messageResult and flagshipResult.
     */
    private List<View> viewList;
    /**
     * Five titles, one per page; getPageTitle indexes it by page position.
     */
    private List<String> titleList;

    @Override
    public int getLayoutID() {
        return R.layout.search_activity;
    }

    @Override
    public void initView() {
        super.initView();
        titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("应用");
        titleList.add("办事");
        titleList.add("资讯");
        titleList.add("旗舰店");
    }

    @Override
    public void initData() {
        super.initData();

        hotSearchList = new ArrayList<>();
        hotSearchList.add("驾驶执照");
        hotSearchList.add("社保");
        hotSearchList.add("公积金");
        hotSearchList.add("税务");
        hotSearchList.add("助残");
        hotSearchList.add("护照通行证");
        hotSearchList.add("法律服务");

        FlowLayoutAdapter hotSearchAdapter = new FlowLayoutAdapter(_context, hotSearchList);
        binding.flowLayoutHot.setAdapter(hotSearchAdapter);

        // The "[]" default gives an empty list when nothing has been saved, which hides the
        // history header and chips.
        historyList = JSON.parseArray(Preferences.getString(HISTORY_SEARCH, "[]"), String.class);
        if (historyList.size() > 0) {
            historySearchAdapter = new FlowLayoutAdapter(_context, historyList);
            binding.flowLayoutHistory.setAdapter(historySearchAdapter);
        } else {
            binding.rlHistory.setVisibility(View.GONE);
            binding.flowLayoutHistory.setVisibility(View.GONE);
        }

        viewList = new ArrayList<>();
        SearchAllView searchAllView = new SearchAllView(_context);
        SearchAppView searchAppView = new SearchAppView(_context);
        SearchWorkView searchWorkView = new SearchWorkView(_context);
        SearchMessageView searchMessageView = new SearchMessageView(_context);
        SearchFlagshipStoreView searchFlagshipStoreView = new SearchFlagshipStoreView(_context);
        viewList.add(searchAllView);
        viewList.add(searchAppView);
        viewList.add(searchWorkView);
        viewList.add(searchMessageView);
        viewList.add(searchFlagshipStoreView);

        // A limit of 4 with five pages keeps every created page attached, so no page is torn down
        // when the user switches tabs.
        binding.vpSearchResult.setOffscreenPageLimit(4);
        binding.vpSearchResult.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                // Each page object is the view itself, so identity comparison is enough.
                return view == o;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The same View instance is reused each time; destroyItem removes it first, since
                // a view can only have one parent.
                View v = viewList.get(position);
                container.addView(v);

                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        });

        // Tabs take their labels from getPageTitle, so the tab count follows viewList.size().
        binding.tabLayout.setupWithViewPager(binding.vpSearchResult);

    }

    private void requestData(String searchContent) {
        showProgress();
        HttpRequest.getSearchContent(searchContent, new CallBackLis<SearchModel>() {
            @Override
            public void onSuccess(String msg, SearchModel data) {
                // The progress indicator is dismissed on both success and failure.
                dismissProgress();

                // One response feeds every page: application, policy and matter lists go to the
                // app, message and work pages, and the flagship page is given an empty list.
                allResult(data.getApplication(), data.getPolicy(), data.getMatter());
                appResult(data.getApplication());
                messageResult(data.getPolicy());
                workResult(data.getMatter());
                flagshipResult();
            }

            @Override
            public void onFailure(String errorCode, String message) {
                // On failure the pages keep whatever data they showed before.
                dismissProgress();
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.tvBack.setOnClickListener(v -> {
            finish();
        });

        binding.tvSearch.setOnClickListener(v -> {
            // The input is trimmed, so whitespace-only text counts as empty and shows the original
            // panel with a toast instead of searching.
            String searchContent = binding.etSearchContent.getText().toString().trim();
            if (TextUtils.isEmpty(searchContent)) {
                binding.svSearchOriginal.setVisibility(View.VISIBLE);
                binding.vpSearchResult.setVisibility(View.GONE);
                toast("请输入搜索内容");
                return;
            }
            search(searchContent);
        });

        binding.flowLayoutHot.setOnTagClickListener((view, position, parent) -> {
            // The field is set first so it shows the chip's term; search uses the chip text
            // itself, not the field.
            binding.etSearchContent.setText(hotSearchList.get(position));
            search(hotSearchList.get(position));

            return true;
        });

        binding.flowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
            // Position indexes historyList, the list the history adapter was built from in
            // initData.
            binding.etSearchContent.setText(historyList.get(position));
            search(historyList.get(position));

            return true;
        });

        binding.ivDeleteHistory.setOnClickListener(view -> {
            new AlertDialog.Builder(_context)
                    .setTitle("提示")
                    .setMessage("您确定要清除历史搜索吗？")
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Clears the stored value, the in-memory list and the chips together, so
                        // the preference and the screen both show no history.
                        Preferences.saveString(HISTORY_SEARCH, null);
                        binding.rlHistory.setVisibility(View.GONE);
                        binding.flowLayoutHistory.setVisibility(View.GONE);
                        historyList.clear();
                        historySearchAdapter.notifyDataChanged();
                    })
                    .setNegativeButton("取消", (dialog, which) -> {

                    })
                    .create()
                    .show();
        });

        binding.ivClear.setOnClickListener(view -> {
            binding.etSearchContent.setText("");
        });

        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text, including after setText from
                // a chip or from the clear icon.
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void search(String searchContent) {
        // The panels switch before the request, so the result pages show their previous data until
        // a response arrives.
        binding.svSearchOriginal.setVisibility(View.GONE);
        binding.vpSearchResult.setVisibility(View.VISIBLE);

        requestData(searchContent);

        // The new term goes first, followed by the stored entries minus any equal to it. For
        // example, history ["a","b"] with search "b" is stored as ["b","a"]. Only the preference
        // changes here; historyList and its chips keep their old contents.
        List<String> searchHistoryList = new ArrayList<>();
        searchHistoryList.add(searchContent);

        // The stored list is read again rather than taken from historyList, so terms saved by
        // earlier searches on this screen are kept.
        List<String> storedList = JSON.parseArray(Preferences.getString(HISTORY_SEARCH, "[]"), String.class);
        if (storedList != null && storedList.size() > 0) {
            for (String s : storedList) {
                if (!TextUtils.equals(searchContent, s)) {
                    searchHistoryList.add(s);
                }
            }
        }

        // No size limit applies; each new distinct term adds one entry.
        Preferences.saveString(HISTORY_SEARCH, JSON.toJSONString(searchHistoryList));
    }

    private void allResult(List<SearchModel.ApplicationBean> applicationBeanList, List<MessageModel> messageModelList, List<WorkListModel> workListModelList) {
        // The casts rely on the page order set in initData; reordering viewList would make them
        // throw ClassCastException.
        SearchAllView viewAll = ((SearchAllView) viewList.get(0));
        List<Object> bizList = new ArrayList<>();
        // Null lists become empty ones, so the all page always gets four lists in the order
        // applications, work, messages, then an empty fourth list; work comes before messages
        // here, unlike the parameter order.
        bizList.add(applicationBeanList == null ? new ArrayList<SearchModel.ApplicationBean>() : applicationBeanList);
        bizList.add(workListModelList == null ? new ArrayList<WorkListModel>() : workListModelList);
        bizList.add(messageModelList == null ? new ArrayList<MessageModel>() : messageModelList);
        bizList.add(new ArrayList<String>());

        viewAll.updateData(bizList);
    }

    private void appResult(List<SearchModel.ApplicationBean> data) {
        SearchAppView viewApp = ((SearchAppView) viewList.get(1));
        viewApp.updateData(data);
    }

    private void workResult(List<WorkListModel> data) {
        SearchWorkView viewWork = ((SearchWorkView) viewList.get(2));
        viewWork.updateData(data);
    }

    private void messageResult(List<MessageModel> data) {
        SearchMessageView viewMessage = ((SearchMessageView) viewList.get(3));
        viewMessage.updateData(data);
    }

    private void flagshipResult() {
        SearchFlagshipStoreView viewFlagshipStore = ((SearchFlagshipStoreView) viewList.get(4));
        // The flagship page always receives an empty list, since no part of the response is passed
        // to it.
        viewFlagshipStore.updateData(new ArrayList<>());
    }

    /**
     * Opens the screen by class with a plain intent carrying no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }
}
