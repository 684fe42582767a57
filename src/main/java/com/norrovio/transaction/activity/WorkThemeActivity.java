package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.http.HttpRequest;
import com.bribetor.baselib.model.ThemeListModel;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkThemeBinding;
import com.norrovio.transaction.databinding.TransactionItemWorkThemeBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 按主题分类: the matter themes for persons (userType 0, "gr") or legal persons (1, "fr"), as the
 * work tab's tabs; a theme opens its matter list.
 */
public class WorkThemeActivity extends BaseDataBindingActivity<TransactionActivityWorkThemeBinding> {

    private final List<ThemeListModel.ListBean> themes = new ArrayList<>();
    private CommonAdapter<ThemeListModel.ListBean, TransactionItemWorkThemeBinding> adapter;
    private int userType;

    public static void actionStart(Context context, int userType) {
        Intent intent = new Intent(context, WorkThemeActivity.class);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_theme;
    }

    @Override
    public void initView() {
        super.initView();
        binding.naviBar.setTitle("主题分类");
        adapter = new CommonAdapter<ThemeListModel.ListBean, TransactionItemWorkThemeBinding>(_context, themes) {
            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_work_theme;
            }

            @Override
            public void setData(CommonViewHolder holder, List<ThemeListModel.ListBean> list, int position) {
                binding.tvName.setText(list.get(position).getName());
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        userType = getIntent().getIntExtra("userType", 0);
        showProgress();
        HttpRequest.getThemeList(userType == 0 ? "gr" : "fr", new CallBackLis<ThemeListModel>() {
            @Override
            public void onSuccess(String message, ThemeListModel data) {
                dismissProgress();
                themes.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                dismissProgress();
                toast(msg);
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        adapter.setOnItemClickListener((holder, position) ->
                WorkListActivity.actionStart(_context, "", themes.get(position).getId(), themes.get(position).getName(), userType));
    }
}
