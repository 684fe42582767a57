package com.eldero.android.jssdk.intent;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.webview.listener.ui.FinishWebFragmentClickListener;
import app.webview.listener.ui.ShareWebFragmentClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.base.BaseConfig;
import com.eldero.android.jssdk.BaseWebViewClient;
import com.eldero.android.jssdk.R;
import com.eldero.android.service.ShareService;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

/**
 * 功能:webview片段。参数 url、title、hasShare 与分享内容由 arguments 传入，页面及插件按 config.xml 加载。
 */
public class WebviewFragment extends Fragment {

    public ShareService shareService;
    public String url = "";
    public String title = "";
    public boolean hasShare = false;
    public String shareTitle = "";
    public String shareText = "";
    public String shareUrl = "";
    public String imagePath = "";
    public String imageUrl = "";

    protected CordovaWebView appView;
    protected SystemWebView webView;
    private CordovaInterfaceImpl cordovaInterface;
    private RelativeLayout errorRl;
    private ImageView closeIv;
    private TextView titleTxt;
    private boolean isError = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareService = (ShareService) ARouter.getInstance().build("/share/ShareUtils").navigation();
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url", url);
            title = args.getString("title", title);
            hasShare = args.getBoolean("hasShare", hasShare);
            shareTitle = args.getString("shareTitle", shareTitle);
            shareText = args.getString("shareText", shareText);
            shareUrl = args.getString("shareUrl", shareUrl);
            imagePath = args.getString("imagePath", imagePath);
            imageUrl = args.getString("imageUrl", imageUrl);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.jssdk_webview, container, false);
        webView = root.findViewById(R.id.cordova_webview);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(requireActivity());
        CordovaPreferences preferences = parser.getPreferences();
        preferences.setPreferencesBundle(requireActivity().getIntent().getExtras());
        preferences.set("AppendUserAgent", BaseConfig.APPEND_USER_AGENT);
        cordovaInterface = new CordovaInterfaceImpl((AppCompatActivity) requireActivity());
        SystemWebViewEngine engine = new SystemWebViewEngine(webView, preferences);
        appView = new CordovaWebViewImpl(engine);
        appView.init(cordovaInterface, parser.getPluginEntries(), preferences);
        cordovaInterface.onCordovaInit(appView.getPluginManager());
        webView.setWebViewClient(new FragmentWebViewClient(engine));
        webView.setDownloadListener(new MyDownLoadListener(requireActivity()));

        errorRl = root.findViewById(R.id.error_rl);
        errorRl.addView(inflater.inflate(R.layout.jssdk_webview_errorview, errorRl, false));
        closeIv = root.findViewById(R.id.top_close_iv);
        titleTxt = root.findViewById(R.id.webview_title);
        titleTxt.setText(title);
        closeIv.setOnClickListener(createFinishListener());
        root.findViewById(R.id.top_refresh_iv).setOnClickListener(v -> {
            isError = false;
            webView.reload();
        });
        root.findViewById(R.id.top_back_iv).setOnClickListener(v -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                requireActivity().finish();
            }
        });
        if (hasShare && shareService != null) {
            View share = root.findViewById(R.id.top_share_iv);
            share.setVisibility(View.VISIBLE);
            share.setOnClickListener(createShareListener());
        }
        appView.loadUrl(url);
        return root;
    }

    protected View.OnClickListener createFinishListener() {
        return new FinishWebFragmentClickListener(this);
    }

    protected View.OnClickListener createShareListener() {
        return new ShareWebFragmentClickListener(this);
    }

    protected void onPageError(int errorCode, String description) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appView != null) {
            appView.handleResume(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appView != null) {
            appView.handlePause(true);
        }
    }

    @Override
    public void onDestroyView() {
        if (appView != null) {
            appView.handleDestroy();
            appView = null;
        }
        super.onDestroyView();
    }

    private class FragmentWebViewClient extends BaseWebViewClient {

        FragmentWebViewClient(SystemWebViewEngine engine) {
            super(engine);
        }

        @Override
        public void intentActivity(android.content.Intent intent) {
            startActivity(intent);
        }

        @Override
        public void finishActivity() {
            requireActivity().finish();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            isError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            errorRl.setVisibility(isError ? View.VISIBLE : View.GONE);
            closeIv.setVisibility(view.canGoBack() ? View.VISIBLE : View.INVISIBLE);
            if (TextUtils.isEmpty(title)) {
                titleTxt.setText(view.getTitle());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            isError = true;
            onPageError(errorCode, description);
        }
    }
}
