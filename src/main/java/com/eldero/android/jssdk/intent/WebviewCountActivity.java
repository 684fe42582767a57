package com.eldero.android.jssdk.intent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.webview.listener.ui.DisplayCountErrorRunnable;
import app.webview.listener.ui.FinishCountClickListener;
import app.webview.listener.ui.LoadCountPageRunnable;
import app.webview.listener.ui.ShareCountClickListener;
import app.webview.listener.ui.TimeoutCountRetryRunnable;

import com.eldero.android.complat.ElderoUtils;
import com.eldero.android.complat.NetworkUtils;
import com.eldero.android.complat.PhoneUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.jssdk.BaseWebViewClient;
import com.eldero.android.jssdk.JssdkConfig;
import com.eldero.android.jssdk.R;

import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * 功能:带访问统计的webview界面。进入时上报使用信息，退出时上报停留时长，加载出错时上报异常；
 * 统计所需的 key、secret 由启动参数 "key"、"secret" 传入，缺少时不上报。
 */
public class WebviewCountActivity extends WebviewActivity {

    private final CountModel countModel = new CountModel();
    private long startTime;
    private String countKey;
    private String countSecret;

    private RelativeLayout errorRl;
    private ImageView closeIv;
    private TextView titleTxt;
    private boolean isError = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        countKey = getIntent().getStringExtra("key");
        countSecret = getIntent().getStringExtra("secret");
        startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        countModel.countUseInfo(countKey, countSecret, countUuid(), "", "", NetworkUtils.getNetworkType(),
                PhoneUtils.getSimOperatorCode(), "0", startTime);
    }

    private String countUuid() {
        String loginName = ElderoUtils.getLoginName();
        return StringUtils.isEmpty(loginName) ? JssdkConfig.UUID : loginName;
    }

    @Override
    public void initView() {
        super.initView();
        errorRl = findViewById(R.id.error_rl);
        closeIv = findViewById(R.id.top_close_iv);
        titleTxt = findViewById(R.id.webview_title);
        closeIv.setOnClickListener(new FinishCountClickListener(this));
        if (hasShare && shareService != null) {
            findViewById(R.id.top_share_iv).setOnClickListener(new ShareCountClickListener(this));
        }
    }

    @Override
    public void createViews() {
        super.createViews();
        ((WebView) appView.getView()).setWebViewClient(new MyWebViewClient((SystemWebViewEngine) appView.getEngine()));
    }

    @Override
    public void displayError(final String title, final String message, final String button, final boolean isReload) {
        runOnUiThread(new TimeoutCountRetryRunnable(this, isReload));
    }

    @Override
    public void onDestroy() {
        countModel.countExitInfo(countKey, countSecret, countUuid(), "0", 0, startTime, System.currentTimeMillis());
        super.onDestroy();
    }

    public class MyWebViewClient extends BaseWebViewClient {
        public final WebviewCountActivity activity = WebviewCountActivity.this;

        public MyWebViewClient(SystemWebViewEngine engine) {
            super(engine);
        }

        @Override
        public void intentActivity(android.content.Intent intent) {
            startActivity(intent);
        }

        @Override
        public void finishActivity() {
            finish();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            errorRl.setVisibility(isError ? View.VISIBLE : View.GONE);
            if (view == null) {
                return;
            }
            closeIv.setVisibility(view.canGoBack() ? View.VISIBLE : View.INVISIBLE);
            if (TextUtils.isEmpty(title)) {
                titleTxt.setText(view.getTitle());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, final String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            reloadUrl = failingUrl;
            isError = true;
            countModel.countErrorInfo(countKey, countSecret, countUuid(), "0", errorCode, System.currentTimeMillis(), description);
            String appLocalErrorCodeUrl = preferences.getString("errorUrl", null);
            if (appLocalErrorCodeUrl != null && !failingUrl.equals(appLocalErrorCodeUrl) && appView != null) {
                runOnUiThread(new LoadCountPageRunnable(this, appLocalErrorCodeUrl));
            } else {
                final boolean reload = (errorCode != WebViewClient.ERROR_HOST_LOOKUP);
                runOnUiThread(new DisplayCountErrorRunnable(this, reload, description, failingUrl));
            }
        }
    }
}
