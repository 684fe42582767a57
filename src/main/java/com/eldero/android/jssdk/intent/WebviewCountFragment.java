package com.eldero.android.jssdk.intent;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.webview.listener.ui.FinishFragmentClickListener;
import app.webview.listener.ui.ShareFragmentClickListener;

import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.jssdk.JssdkConfig;

/**
 * 功能:带访问统计的webview片段。显示时上报使用信息，销毁时上报停留时长，加载出错时上报异常；
 * key、secret 由 arguments 传入，缺少时不上报。
 */
public class WebviewCountFragment extends WebviewFragment {

    private final CountModel countModel = new CountModel();
    private long startTime;
    private String countKey;
    private String countSecret;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            countKey = args.getString("key");
            countSecret = args.getString("secret");
        }
        startTime = System.currentTimeMillis();
        countModel.countUseInfo(countKey, countSecret, countUuid(), "", "", NetworkUtils.getNetworkType(),
                PhoneUtils.getSimOperatorCode(), "0", startTime);
    }

    private String countUuid() {
        String loginName = ElderoUtils.getLoginName();
        return StringUtils.isEmpty(loginName) ? JssdkConfig.UUID : loginName;
    }

    @Override
    protected View.OnClickListener createFinishListener() {
        return new FinishFragmentClickListener(this);
    }

    @Override
    protected View.OnClickListener createShareListener() {
        return new ShareFragmentClickListener(this);
    }

    @Override
    protected void onPageError(int errorCode, String description) {
        countModel.countErrorInfo(countKey, countSecret, countUuid(), "0", errorCode, System.currentTimeMillis(), description);
    }

    @Override
    public void onDestroy() {
        countModel.countExitInfo(countKey, countSecret, countUuid(), "0", 0, startTime, System.currentTimeMillis());
        super.onDestroy();
    }
}
