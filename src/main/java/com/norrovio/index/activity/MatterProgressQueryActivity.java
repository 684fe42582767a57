/*
 * Lets the user look up matters either by typing an ID card number or, when logged in, by opening
 * their own list. Both paths route to "/user/myMatters" through ARouter: the search passes the
 * trimmed number as the "idCard" extra, and the "my work" entry passes no extra. A user who is not
 * logged in is sent to the login route instead. The navigation bar's left button closes the
 * screen.
 */
package com.norrovio.index.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.index.R;
import com.norrovio.index.databinding.IndexActivityMatterProgressQueryBinding;

public class MatterProgressQueryActivity extends BaseDataBindingActivity<IndexActivityMatterProgressQueryBinding> {
    @Override
    public int getLayoutID() {
        return R.layout.index_activity_matter_progress_query;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        binding.tvSearch.setOnClickListener(view -> {
            String idCard = binding.etIdcard.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty; the user
            // gets a toast and no navigation happens.
            if (TextUtils.isEmpty(idCard)) {
                toast("请输入身份证号码");
                return;
            }
            ARouter.getInstance().build("/user/myMatters")
                    .withString("idCard", idCard)
                    .navigation();
        });
        binding.llMyWork.setOnClickListener(view -> {
            // Both the login flag and cached user info are required, so a logged-in state with no
            // cached user still goes to login.
            if (LoginCacheUtils.isLogin() && LoginCacheUtils.getUserInfo() != null) {
                ARouter.getInstance().build("/user/myMatters")
                        .navigation();
            } else {
                ARouter.getInstance().build("/login/login").navigation();
            }
        });
    }

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MatterProgressQueryActivity.class));
    }
}
