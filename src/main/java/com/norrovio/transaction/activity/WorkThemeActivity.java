package com.norrovio.transaction.activity;

import android.content.Context;
import android.content.Intent;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.norrovio.transaction.R;
import com.norrovio.transaction.databinding.TransactionActivityWorkThemeBinding;

/**
 * 按主题分类, in its plainest form: shows whose matters its caller asks for (0 personal, 1 legal
 * person, as the work tab's tabs).
 */
public class WorkThemeActivity extends BaseDataBindingActivity<TransactionActivityWorkThemeBinding> {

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
        binding.textView.setText(getIntent().getIntExtra("userType", 0) == 0 ? "个人办事" : "法人办事");
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
    }
}
