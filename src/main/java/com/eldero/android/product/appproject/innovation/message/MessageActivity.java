/*
 * Hosts the message screen with two tabs, each backed by a fragment obtained through ARouter. Each
 * fragment is created only when first needed and is hidden or shown after that. They are added
 * with fixed tags so that initData can reuse fragments the FragmentManager already holds after the
 * activity is recreated, instead of adding duplicates. initData shows the first tab's fragment,
 * and tab selection swaps between the two afterwards. A result for request code 77 closes the
 * screen unless it reports a successful login.
 */
package com.eldero.android.product.appproject.innovation.message;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.databinding.ActivityMessageBinding;

import app.message.MessageSettingClickListener;

@Route(path = "/project/innovation/message/MessageActivity")
public class MessageActivity extends BaseActivity<MessagePresenter, ActivityMessageBinding> {

    public static final int DEFAULT_TAB_INDEX = 0;

    /**
     * Kept across tab switches so each list keeps its state; the tags "userFragment" and
     * "systemFragment" tie them to the FragmentManager.
     */
    private Fragment userFragment;
    private Fragment systemFragment;

    @Override
    public void setPresenter() {
       presenter = new MessagePresenter();
    }

    @Override
    public void initView() {
        binding.topToolbar.setOnLeftClickListener(this::onBackPressed);
        binding.topbarRightTv.setOnClickListener(MessageSettingClickListener.INSTANCE);
        // The second argument selects a tab only when no tab exists yet, so the first tab starts
        // selected. The listener is added after both tabs, so this initial selection does not
        // trigger it; initData supplies the first fragment.
        binding.infolistTl.addTab(binding.infolistTl.newTab().setText("服务提醒"), binding.infolistTl.getTabCount() == 0);
        binding.infolistTl.addTab(binding.infolistTl.newTab().setText("系统消息"), binding.infolistTl.getTabCount() == 0);
        binding.infolistTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fTransaction = fragmentManager.beginTransaction();
                // Hiding both fragments before showing one ensures that only the selected fragment
                // is visible, whichever was shown before.
                if (userFragment != null) {
                    fTransaction.hide(userFragment);
                }
                if (systemFragment != null) {
                    fTransaction.hide(systemFragment);
                }
                int position = tab.getPosition();
                // Positions follow the order the tabs were added: 0 is the first tab and 1 the
                // second. Any other position does nothing.
                switch (position) {
                    case 0:
                        if (userFragment == null) {
                            userFragment = (Fragment) ARouter.getInstance().build("/message/MessageUserFragment").navigation();
                            fTransaction.add(R.id.infolist_fl, userFragment, "userFragment");
                        } else {
                            fTransaction.show(userFragment);
                        }
                        fTransaction.commit();
                        break;
                    case 1:
                        if (systemFragment == null) {
                            systemFragment = (Fragment) ARouter.getInstance().build("/message/MessageSystemFragment").navigation();
                            fTransaction.add(R.id.infolist_fl, systemFragment, "systemFragment");
                        } else {
                            fTransaction.show(systemFragment);
                        }
                        fTransaction.commit();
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
    public void toastMessage(String msg) {
        // Empty messages are skipped, so no blank toast appears.
        if(!StringUtils.isEmpty(msg)){
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fragmentManager.beginTransaction();
        // Looking up by tag reuses fragments restored by the FragmentManager, so a recreated
        // activity does not stack a second copy into infolist_fl.
        userFragment = fragmentManager.findFragmentByTag("userFragment");
        systemFragment = fragmentManager.findFragmentByTag("systemFragment");
        // The first tab's fragment is the one shown here, so any restored system fragment is
        // hidden.
        if (systemFragment != null) {
            fTransaction.hide(systemFragment);
        }
        if (userFragment == null) {
            userFragment = (Fragment) ARouter.getInstance().build("/message/MessageUserFragment").navigation();
            fTransaction.add(R.id.infolist_fl, userFragment, "userFragment");
        } else {
            fTransaction.show(userFragment);
        }
        fTransaction.commit();
    }

    @Override
    public ActivityMessageBinding getBinding(LayoutInflater inflater) {
        return ActivityMessageBinding.inflate(inflater);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The activity finishes only on RESULT_OK with non-null data whose loginSuccess extra is
        // false, and a missing extra counts as false. Other result codes, or null data, leave the
        // screen open.
        if (requestCode == 77) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    boolean loginSuccess = data.getBooleanExtra("loginSuccess",false);
                    if(!loginSuccess){
                        finish();
                    }
                }
            }
        }
    }
}
