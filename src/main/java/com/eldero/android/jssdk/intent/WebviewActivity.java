/*
 * Hosts a Cordova web page under a top bar with close, refresh, back and share buttons, configured
 * by values that ARouter injects from the launching intent. onCreate sets the user-agent
 * preference, inflates the layout and calls init, which builds the web view through makeWebView
 * and createViews, then injects fields and wires the bar in initView. The inner client records
 * load errors in isError and reloadUrl, which onPageFinished and the refresh button read to show
 * or hide the error panel and to retry the failed address.
 */
package com.eldero.android.jssdk.intent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.webview.listener.ui.DisplayErrorRunnable;
import app.webview.listener.ui.FinishClickListener;
import app.webview.listener.ui.LoadPageRunnable;
import app.webview.listener.ui.ShareClickListener;
import app.webview.listener.ui.TimeoutRetryRunnable;

import com.alibaba.android.arouter.launcher.ARouter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.complat.BarUtils;
import com.eldero.android.jssdk.BaseWebViewClient;
import com.eldero.android.jssdk.R;
import com.eldero.android.jssdk.utils.AndroidBug5497Workaround;
import com.eldero.android.service.ShareService;
import com.eldero.android.service.UmPushService;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * 功能:webview界面
 */
@Route(path = "/jssdk/WebviewActivity")
public class WebviewActivity extends CordovaActivity {

    /**
     * Failing address saved by onReceivedError; refresh loads it once and clears it, otherwise
     * refresh reloads the current page.
     */
    public String reloadUrl;
    private RelativeLayout errorRl;
    /**
     * Found by id in makeWebView, which runs inside init before initView, so it is set by the time
     * the bar is wired.
     */
    private SystemWebView webView;
    private ImageView close_r1;
    private TextView title_txt;

    /**
     * Set by onReceivedError and cleared only by refresh; onPageFinished shows the error panel
     * while it is true.
     */
    private boolean isError = false;
    @Autowired(name = "/umpush/UmPushConfig")
    public UmPushService pushService;
    @Autowired(name = "/share/ShareUtils")
    public ShareService shareService;
    /**
     * Injected fields keep these initial values when the intent lacks the matching extra.
     */
    @Autowired
    public String url = "";
    @Autowired
    public String title = "";
    @Autowired
    public String isgoback = "";
    @Autowired
    public String topType = "";
    @Autowired
    public boolean hasShare = false;
    @Autowired
    public String shareTitle = "";
    @Autowired
    public String shareText = "";
    @Autowired
    public String shareUrl = "";
    @Autowired
    public String imagePath = "";
    @Autowired
    public String imageUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before init, which builds the engine that reads these preferences.
        super.preferences.set("AppendUserAgent", BaseConfig.APPEND_USER_AGENT);
        // The layout must exist before init, because makeWebView looks up the cordova_webview view
        // in it.
        setContentView(getContentViewId());
        super.init();
        // Injection happens after init, so makeWebView and createViews cannot rely on url, title
        // or the services, while initView, called afterwards, can.
        ARouter.getInstance().inject(this);
        if (pushService != null) {
            pushService.onAppStart(this);
        }
        int statusbarColor = androidx.core.content.ContextCompat.getColor(this, R.color.jssdk_layout_top);
        // The last argument is true only when the color is -1, the ARGB int of opaque white.
        BarUtils.setStatusBarColor(this, statusbarColor, statusbarColor == -1);
        AndroidBug5497Workaround.assistActivity(WebviewActivity.this);
        WebView.setWebContentsDebuggingEnabled(false);
        initView();
    }

    @Override
    public CordovaWebView makeWebView() {
        this.webView = findViewById(R.id.cordova_webview);
        this.webView.getSettings().setUseWideViewPort(true);//让内容自适应屏幕宽度
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setSavePassword(false);
        this.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The engine wraps the layout's own SystemWebView, so the webView field and Cordova's
        // appView share one view.
        return new CordovaWebViewImpl(new SystemWebViewEngine(this.webView));
    }

    public int getContentViewId() {
        return R.layout.jssdk_webview;
    }

    public void initView() {
        loadUrl(url);
        errorRl = findViewById(R.id.error_rl);
        View errorView = LayoutInflater.from(this).inflate(R.layout.jssdk_webview_errorview, errorRl, false);
        errorRl.addView(errorView);
        RelativeLayout topRl = findViewById(R.id.top_rl);
        // topType "1" hides the whole top bar; any other value, including the empty default, shows
        // it.
        topRl.setVisibility("1".equals(topType) ? View.GONE : View.VISIBLE);
        close_r1 = findViewById(R.id.top_close_iv);
        title_txt = findViewById(R.id.webview_title);
        title_txt.setText(title);
        ImageView refresh_r2 = findViewById(R.id.top_refresh_iv);
        ImageView home_r3 = findViewById(R.id.top_back_iv);
        ImageView share_r4 = findViewById(R.id.top_share_iv);
        close_r1.setOnClickListener(new FinishClickListener(this));
        refresh_r2.setOnClickListener(v -> {
            isError = false;
            // After an error, reloadUrl holds the failing address, so refresh retries that page
            // instead of reloading what replaced it, such as a local error page.
            if (reloadUrl == null || "".equals(reloadUrl)) {
                webView.reload();
            } else {
                webView.loadUrl(reloadUrl);
                reloadUrl = null;
            }
        });
        home_r3.setOnClickListener(v -> {
            // isgoback "1" closes the page at once; otherwise back walks the web history and
            // closes only when there is none left.
            if ("1".equals(isgoback)) {
                finish();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        // The share button keeps its layout visibility unless sharing was requested and a share
        // service was found.
        if (hasShare && shareService != null) {
            share_r4.setVisibility(View.VISIBLE);
            share_r4.setOnClickListener(new ShareClickListener(this));
        }
    }

    @Override
    public void createViews() {
        // Overridden without calling super, so the view stays where the layout from setContentView
        // placed it instead of being set as content by Cordova.
        appView.getView().requestFocusFromTouch();
        //实现自己的WebviewClient后使用
        webView.setWebViewClient(new MyWebViewClient((SystemWebViewEngine) appView.getEngine()));
        //处理文件下载
        webView.setDownloadListener(new MyDownLoadListener(this));
    }

    /*
     * 功能说明：处理页面加载错误页面展示
     */
    @Override
    public void displayError(final String title, final String message, final String button, final boolean isReload) {
        // Cordova's title, message and button text are ignored; only isReload reaches the retry
        // runnable, which runs on the UI thread.
        runOnUiThread(new TimeoutRetryRunnable(this, isReload));

    }

    public CordovaWebView getAppView() {
        return appView;
    }

    public class MyWebViewClient extends BaseWebViewClient {
        public final WebviewActivity activity = WebviewActivity.this;

        public MyWebViewClient(SystemWebViewEngine engine) {
            super(engine);
        }

        @Override
        public void intentActivity(Intent intent) {
            startActivity(intent);
        }

        @Override
        public void finishActivity() {
            finish();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // isError stays true through the failed load and any error page shown after it, so the
            // panel remains until refresh clears the flag.
            if (isError) {
                errorRl.setVisibility(View.VISIBLE);
            } else {
                errorRl.setVisibility(View.GONE);
            }
            if (view == null) {
                return;
            }
            // Close shows only when there is history, because otherwise the back button already
            // closes the page.
            if (view.canGoBack()) {
                close_r1.setVisibility(View.VISIBLE);
            } else {
                close_r1.setVisibility(View.INVISIBLE);
            }
            // An injected title wins; without one the bar follows each page's own title.
            if (TextUtils.isEmpty(title)) {
                title_txt.setText(view.getTitle());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, final String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Stored before any redirect, so refresh retries the failing address rather than the
            // error page.
            reloadUrl = failingUrl;
            isError = true;
            //app内部错误重定向
            String appLocalErrorCodeUrl = preferences.getString("errorUrl", null);
            // Comparing with failingUrl stops a loop when the configured error page itself fails
            // to load.
            if (appLocalErrorCodeUrl != null && !failingUrl.equals(appLocalErrorCodeUrl) && appView != null) {
                runOnUiThread(new LoadPageRunnable(this, appLocalErrorCodeUrl));
            } else {
                //网络断开连接 ERROR_CONNECT -6, 服务器或代理主机名找不到 ERROR_HOST_LOOKUP -2,网络请求超时 ERROR_TIMEOUT -8
                final boolean reload = (errorCode != WebViewClient.ERROR_HOST_LOOKUP);
                WebviewActivity.this.runOnUiThread(new DisplayErrorRunnable(this, reload, description, failingUrl));
            }
        }
    }
}
