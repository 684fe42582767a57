/*
 * Shows the user's authentication level and offers upgrades to level three or four through the
 * AuthLevelService found at "/login/service". initView injects the service, reads the level from
 * the cached user info and colours the two buttons. The click handlers check the level before
 * calling the service, and an OK result from the level-four flow closes the screen.
 */
package com.norrovio.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bribetor.baselib.activity.BaseDataBindingActivity;
import com.bribetor.baselib.provider.AuthLevelService;
import com.bribetor.baselib.util.LoginCacheUtils;
import com.norrovio.user.R;
import com.norrovio.user.databinding.UserActivityAuthLevelBinding;

/**
 * auth level
 */

public class AuthLevelActivity extends BaseDataBindingActivity<UserActivityAuthLevelBinding> {
    /**
     * Passed to the level-four call and matched in onActivityResult.
     */
    private static final int REQUEST_CODE = 300;
    private int lvl;
    @Autowired(name = "/login/service")
    AuthLevelService authLevelService;

    @Override
    public int getLayoutID() {
        return R.layout.user_activity_auth_level;
    }

    @Override
    public void initView() {
        super.initView();
        ARouter.getInstance().inject(this);
        // The cached level is a code such as "RC3"; removing the first "RC" leaves "3". A
        // remainder that isn't a plain integer throws NumberFormatException.
        lvl = Integer.parseInt(LoginCacheUtils.getUserInfo().getRealLvl().replaceFirst("RC", ""));
        // The red button marks the next step: level three when lvl is below 3, level four at
        // exactly 3, and neither after that.
        if (lvl < 3) {
            binding.tv3AuthLevel.setBackgroundResource(R.drawable.shape_btn_red);
            binding.tv4AuthLevel.setBackgroundResource(R.drawable.shape_btn_gray);
        }else if(lvl==3){
            binding.tv3AuthLevel.setBackgroundResource(R.drawable.shape_btn_gray);
            binding.tv4AuthLevel.setBackgroundResource(R.drawable.shape_btn_red);
        }else{
            binding.tv3AuthLevel.setBackgroundResource(R.drawable.shape_btn_gray);
            binding.tv4AuthLevel.setBackgroundResource(R.drawable.shape_btn_gray);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(view -> finish());
        binding.tv3AuthLevel.setOnClickListener(view -> {
            if (lvl >= 3) {
                toast("您已经通过三级认证");
                return;
            }
            // If the router found no service, the buttons do nothing past the level checks.
            if (authLevelService != null) {
                authLevelService.threeAuthLevel(AuthLevelActivity.this);
            }
        });
        binding.tv4AuthLevel.setOnClickListener(view -> {
            if (lvl >= 4) {
                toast("您已经通过四级认证");
                return;
            }
            // Level four is offered only to users who already hold level three, so in effect only
            // at lvl 3.
            if (lvl < 3) {
                toast("您需要三级认证之后才能四级认证");
                return;
            }
            if (authLevelService != null) {
                authLevelService.fourAuthLevel(AuthLevelActivity.this, REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE is passed only to the level-four call here; an OK result for it closes this
        // screen.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            finish();
        }
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AuthLevelActivity.class);
        context.startActivity(intent);
    }
}
