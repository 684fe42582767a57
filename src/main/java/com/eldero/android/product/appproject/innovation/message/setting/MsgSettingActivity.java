/*
 * Screen that lists message subscription settings and lets a tap switch one on or off. initData
 * shows a loading state and asks the presenter for the current statuses. The presenter answers
 * through showRequestList, showEmptyView, intentLogin or toastMessage, and each of these replaces
 * the loading state. A tap shows loading again and submits the opposite state for that item's app
 * code.
 */
package com.eldero.android.product.appproject.innovation.message.setting;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseActivity;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.message.setting.MsgSetting;
import com.eldero.android.message.setting.MsgSettingContract;
import com.eldero.android.message.setting.MsgSettingsAdapter;
import com.eldero.android.product.R;
import com.eldero.android.product.databinding.ActivityMsgSettingBinding;
import com.eldero.android.widget.JmStatusView;
import com.eldero.android.widget.JmTopBar;

import java.util.List;

@Route(path = "/project/innovation/message/MsgSettingActivity")
public class MsgSettingActivity extends BaseActivity<MsgSettingPresenter, ActivityMsgSettingBinding> implements MsgSettingContract.View {
    private MsgSettingsAdapter settingsAdapter;
    private JmStatusView mStatusView;

    @Override
    public ActivityMsgSettingBinding getBinding(LayoutInflater inflater) {
        return ActivityMsgSettingBinding.inflate(inflater);
    }

    @Override
    public void setPresenter() {
        presenter = new MsgSettingPresenter();
    }


    @Override
    public void initView() {
        JmTopBar mTopBar = findViewById(R.id.top_toolbar);
        RecyclerView settingList = findViewById(R.id.msg_setting_rv);
        mStatusView = findViewById(R.id.status_view);

        mTopBar.setOnLeftClickListener(this::onBackPressed);
        settingList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is kept in a field because showRequestList feeds it new rows later.
        settingList.setAdapter(settingsAdapter = new MsgSettingsAdapter());

        settingsAdapter.setOnItemClickListener((msgSetting, position) -> {
            mStatusView.showLoading();
            // A state of "0" is submitted as "1"; any other value, including null, is submitted as
            // "0".
            if ("0".equals(msgSetting.getSubscriptionState()))
                presenter.requestSubmitStatus(msgSetting.getAppcode(), "1");
            else
                presenter.requestSubmitStatus(msgSetting.getAppcode(), "0");
        });
    }

    @Override
    public void initData() {
        mStatusView.showLoading();
        presenter.getMsgSettingStatus();
    }

    @Override
    public void showRequestList(List<MsgSetting> settingList) {
        // Hides the loading view started by initData or by a tap, then replaces the adapter's
        // rows.
        mStatusView.hideView();
        settingsAdapter.notifyRefresh(settingList);
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showEmptyView() {
        mStatusView.showEmpty();
    }

    @Override
    public void intentLogin() {
        // Shows the empty state before opening the login route, passing the login page URL and a
        // title as extras.
        mStatusView.showEmpty();
        ARouter.getInstance().build("/weex/WXLoginActivity").withString("url", BaseConfig.LOGIN_WEEX_URL).withString("title", "登录").navigation();
    }

    @Override
    public void toastMessage(String info) {
        // Clears the loading state, because submit results and submit errors arrive here rather
        // than through a list refresh.
        mStatusView.hideView();
        ToastUtils.showShort(info);
    }
}
