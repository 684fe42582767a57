package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkDetailBinding;

/**
 * 事项详情, in its plainest form: shows the matter its caller hands over (name, row guid and the
 * deal flag).
 */
public class WorkDetailActivity extends BaseDataBindingActivity<TransactionActivityWorkDetailBinding> {

    public static void actionStart(Context context, String taskName, String rowGuid, String deal) {
        Intent intent = new Intent(context, WorkDetailActivity.class);
        intent.putExtra("taskName", taskName);
        intent.putExtra("rowGuid", rowGuid);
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
        binding.textView.setText("事项编码：" + getIntent().getStringExtra("rowGuid")
                + "\n办理标识：" + getIntent().getStringExtra("deal"));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
    }
}
