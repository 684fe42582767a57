package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.bribetor.baselib.recyclerview.CommonAdapter;
import com.bribetor.baselib.recyclerview.CommonViewHolder;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkDeptBinding;
import com.norrovio.transaction.databinding.TransactionItemWorkDeptBinding;
import com.norrovio.transaction.http.HttpRequest;
import com.norrovio.transaction.model.DeptListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 按部门分类: the departments that have matters for persons (userType 0, "gr") or legal persons
 * (1, "fr"), as the work tab's tabs; a department opens its matter list.
 */
public class WorkDeptActivity extends BaseDataBindingActivity<TransactionActivityWorkDeptBinding> {

    private final List<DeptListModel.ListBean> depts = new ArrayList<>();
    private CommonAdapter<DeptListModel.ListBean, TransactionItemWorkDeptBinding> adapter;
    private int userType;

    public static void actionStart(Context context, int userType) {
        Intent intent = new Intent(context, WorkDeptActivity.class);
        intent.putExtra("userType", userType);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_dept;
    }

    @Override
    public void initView() {
        super.initView();
        binding.naviBar.setTitle("部门分类");
        adapter = new CommonAdapter<DeptListModel.ListBean, TransactionItemWorkDeptBinding>(_context, depts) {
            @Override
            public int getLayoutRes() {
                return R.layout.transaction_item_work_dept;
            }

            @Override
            public void setData(CommonViewHolder holder, List<DeptListModel.ListBean> list, int position) {
                binding.tvName.setText(list.get(position).getDeptName());
            }
        };
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        userType = getIntent().getIntExtra("userType", 0);
        showProgress();
        HttpRequest.getDeptList(userType == 0 ? "gr" : "fr", new CallBackLis<DeptListModel>() {
            @Override
            public void onSuccess(String message, DeptListModel data) {
                dismissProgress();
                depts.addAll(data.getList());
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
                WorkListActivity.actionStart(_context, depts.get(position).getDeptCode(), null, depts.get(position).getDeptName(), userType));
    }
}
