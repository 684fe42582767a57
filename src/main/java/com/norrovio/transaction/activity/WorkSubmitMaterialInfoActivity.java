package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkSubmitMaterialInfoBinding;

/**
 * 填写办理信息, in its plainest form: shows the matter code its caller hands over.
 */
public class WorkSubmitMaterialInfoActivity extends BaseDataBindingActivity<TransactionActivityWorkSubmitMaterialInfoBinding> {

    public static void actionStart(Context context, String qlsxCode) {
        Intent intent = new Intent(context, WorkSubmitMaterialInfoActivity.class);
        intent.putExtra("qlsxCode", qlsxCode);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutID() {
        return R.layout.transaction_activity_work_submit_material_info;
    }

    @Override
    public void initView() {
        super.initView();
        binding.naviBar.setTitle("办理信息");
        binding.tvServCode.setText(getIntent().getStringExtra("qlsxCode"));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        binding.tvPrevious.setOnClickListener(view -> finish());
    }
}
