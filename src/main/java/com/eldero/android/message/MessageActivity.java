package com.eldero.android.message;

import android.graphics.Color;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.message.databinding.ActivityMessageBinding;
import com.eldero.android.service.UserService;

/**
 * Message screen with two tabs, service reminders and system messages. Each tab is a fragment in
 * infolist_fl, created on first use and then only hidden and shown.
 */
@Route(path = "/message/MessageActivity")
public class MessageActivity extends BaseActivity<MessagePresenter, ActivityMessageBinding> {

    private Fragment userFragment,systemFragment;
    /**
     * Position of the service reminder tab, matching case 0 below.
     */
    public static final int USER_TAB_INDEX = 0;
    //用户信息
    @Autowired(name = "/user/UserModel")
    public UserService userService;

    @Override
    public void setPresenter() {

    }

    @Override
    public ActivityMessageBinding getBinding(LayoutInflater inflater) {
        return ActivityMessageBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        binding.topToolbar.setOnLeftClickListener(this::onBackPressed);

        // Without the user service the method returns before the tabs and their listener are set
        // up. Only the back action remains.
        if (userService == null) {
            return;
        }
        // Signed out: grey right action with no click handler. Signed in: theme color, and a tap
        // opens message settings.
        if (userService.getUserInfo() == null) {
            binding.topbarRightTv.setTextColor(Color.parseColor("#D3D4D0"));
        } else {
            binding.topbarRightTv.setTextColor(ContextCompat.getColor(this, R.color.app_theme_color));
            binding.topbarRightTv.setOnClickListener(view ->
                    ARouter.getInstance().build("/message/MessageSettingActivity").navigation());
        }

        // Tab order must match the switch below: position 0 is the user fragment, position 1 the
        // system fragment.
        binding.infolistTl.addTab(binding.infolistTl.newTab().setText("服务提醒"));
        binding.infolistTl.addTab(binding.infolistTl.newTab().setText("系统消息"));
        // Registered after both tabs exist, so selecting the first tab at startup does not reach
        // it. initData adds the first fragment instead.
        binding.infolistTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                // Both fragments are hidden first so that only the selected one is visible after
                // commit.
                if(userFragment != null) ft.hide(userFragment);
                if(systemFragment != null) ft.hide(systemFragment);
                switch (tab.getPosition()){
                    case 0:
                        if(userFragment == null){
                            userFragment = (Fragment) ARouter.getInstance().build("/message/MessageUserFragment").navigation();
                            ft.add(R.id.infolist_fl,userFragment,"userFragment");
                        }else{
                            ft.show(userFragment);
                        }
                        ft.commit();
                        break;
                    case 1:
                        if(systemFragment == null){
                            systemFragment = (Fragment) ARouter.getInstance().build("/message/MessageSystemFragment").navigation();
                            ft.add(R.id.infolist_fl,systemFragment,"systemFragment");
                        }else{
                            ft.show(systemFragment);
                        }
                        ft.commit();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initData() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The same field as the tab listener uses, so returning to tab 0 shows this instance
        // rather than adding a second one.
        userFragment = fm.findFragmentByTag("userFragment");
        systemFragment = fm.findFragmentByTag("systemFragment");
        if(systemFragment != null) ft.hide(systemFragment);
        if(userFragment == null){
            userFragment = (Fragment) ARouter.getInstance().build("/message/MessageUserFragment").navigation();
            ft.add(R.id.infolist_fl,userFragment,"userFragment");
        }else{
            ft.show(userFragment);
        }
        ft.commit();
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void toastMessage(String message) {

    }
}
