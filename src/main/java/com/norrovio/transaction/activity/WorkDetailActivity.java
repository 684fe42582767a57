package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.net.netlistener.CallBackLis;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkDetailBinding;
import com.norrovio.transaction.http.HttpRequest;
import com.norrovio.transaction.model.WorkDetailModel;

/**
 * 事项详情: loads the matter of the row guid ("qlsxCode") and shows it; from here its materials are
 * seen, and a matter whose deal flag is "1" can be handled. Opened through this ARouter path or
 * through actionStart, with the extras "taskName", "qlsxCode" and "deal".
 */
@Route(path = "/transaction/detail")
public class WorkDetailActivity extends BaseDataBindingActivity<TransactionActivityWorkDetailBinding> {

    private String qlsxCode;
    private WorkDetailModel detail;

    public static void actionStart(Context context, String taskName, String rowGuid, String deal) {
        Intent intent = new Intent(context, WorkDetailActivity.class);
        intent.putExtra("taskName", taskName);
        intent.putExtra("qlsxCode", rowGuid);
        intent.putExtra("deal", deal);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_detail;
    }

    @Override
    public void initView() {
        super.initView();
        binding.naviBar.setTitle(getIntent().getStringExtra("taskName"));
    }

    @Override
    public void initData() {
        super.initData();
        qlsxCode = getIntent().getStringExtra("qlsxCode");
        showProgress();
        HttpRequest.getWorkDetails(qlsxCode, new CallBackLis<WorkDetailModel>() {
            @Override
            public void onSuccess(String message, WorkDetailModel data) {
                dismissProgress();
                detail = data;
                showDetail(data);
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                dismissProgress();
                toast(msg);
            }
        });
    }

    private void showDetail(WorkDetailModel data) {
        WorkDetailModel.BasicBean basic = data.getBasic();
        binding.naviBar.setTitle(basic.getTaskName());
        StringBuilder text = new StringBuilder()
                .append("事项名称：").append(basic.getTaskName())
                .append("\n实施部门：").append(basic.getDeptName())
                .append("\n法定时限：").append(basic.getAnticipateDay()).append("个工作日")
                .append("\n承诺时限：").append(basic.getPromiseDay()).append("个工作日")
                .append("\n办理地点：").append(basic.getTransactAddr())
                .append("\n办理时间：").append(basic.getTransactTime())
                .append("\n受理条件：").append(basic.getAcceptCondition())
                .append("\n咨询电话：").append(basic.getLinkWay())
                .append("\n收费标准：");
        if (data.getFee() == null || data.getFee().isEmpty()) {
            text.append("不收费");
        } else {
            for (WorkDetailModel.FeeBean fee : data.getFee()) {
                text.append("\n").append(fee.getFeeName()).append("：").append(fee.getFeeStand());
            }
        }
        if (data.getQuestions() != null && !data.getQuestions().isEmpty()) {
            text.append("\n常见问题：");
            for (WorkDetailModel.QuestionsBean question : data.getQuestions()) {
                text.append("\n问：").append(question.getQuestion()).append("\n答：").append(question.getAnswer());
            }
        }
        binding.textView.setText(text);
        binding.tvMaterials.setVisibility(View.VISIBLE);
        if (TextUtils.equals(getIntent().getStringExtra("deal"), "1")) {
            binding.tvHandle.setVisibility(View.VISIBLE);
        }
    }

    private void openMaterials(String flag) {
        WorkSubmitMaterialActivity.actionStart(_context, detail.getBasic().getTaskName(), detail.getBasic().getTaskCode(),
                detail.getMaterial(), qlsxCode, flag);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        binding.tvMaterials.setOnClickListener(view -> openMaterials(WorkSubmitMaterialActivity.VIEW));
        binding.tvHandle.setOnClickListener(view -> openMaterials(WorkSubmitMaterialActivity.NORMAL));
    }
}
