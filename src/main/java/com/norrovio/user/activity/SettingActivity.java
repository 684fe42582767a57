/*
 * Settings screen that shows the cache size and lets the user clear the cache, open the
 * recommend-friends screen and log out, each behind a tap handler. The cache size is read once in
 * initData into totalCacheSize, and the clear handler uses that field to decide whether to ask at
 * all. Clearing and logging out both go through a confirmation dialog. A confirmed clear resets
 * the field and the label to "0K", so a second tap reports that there is nothing to clear.
 */
package com.norrovio.user.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.manager.DataCleanManager;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivitySettingBinding;

public class SettingActivity extends BaseDataBindingActivity<UserActivitySettingBinding> {
    /**
     * Size text last shown in tvCacheSize; the clear handler compares it with the literal "0K"
     * rather than with a number.
     */
    String totalCacheSize;
    @Override
    public int getLayoutID() {
        return R.layout.user_activity_setting;
    }

    @Override
    public void initView() {
        super.initView();
        // The layout decides the logout row's starting visibility; only a cached login makes it
        // visible here, and nothing hides it again.
        if (LoginCacheUtils.isLogin()) {
            binding.tvLogout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The size arrives as ready-made display text, which is why later checks compare strings
        // instead of numbers.
        totalCacheSize = DataCleanManager.getTotalCacheSize(getApplicationContext());
        binding.tvCacheSize.setText(totalCacheSize);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Kept in a local so the nested anonymous listeners can reach this instance's fields and
        // _context explicitly.
        SettingActivity activity = this;
        binding.naviBar.setOnLeftBtnClickListener(v -> finish());
        binding.llCacheClear.setOnClickListener(v -> {
            // TextUtils.equals accepts null, so if the size text were null this check fails and
            // the dialog is shown.
            if (TextUtils.equals(activity.totalCacheSize,"0K")){
                toast("没有缓存需要清理！");
                return;
            }
            new AlertDialog.Builder(activity._context)
                    .setTitle("提示")
                    .setMessage("您确定要清除缓存吗？")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            DataCleanManager.clearAllCache(getApplicationContext());
                            // Resetting both the label and the field to "0K" makes the guard above
                            // stop the next tap without measuring the cache again.
                            binding.tvCacheSize.setText("0K");
                            activity.totalCacheSize= "0K";
                            toast("缓存已清理！");
                        }
                    })
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        });
        binding.tvAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.tvRecommend.setOnClickListener(v -> RecommendFriendsActivity.actionStart(activity._context));
        binding.switchPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //do nothing
        });
        binding.tvLogout.setOnClickListener(v -> {
            new AlertDialog.Builder(activity._context)
                    .setTitle("提示")
                    .setMessage("您确定要退出登录吗？")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            toast("退出登录");
                            LoginCacheUtils.clear();
                            finish();
                        }
                    })
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        });
    }

    /**
     * Launches this screen; it takes no extras.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }
}
