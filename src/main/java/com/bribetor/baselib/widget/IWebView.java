package com.bribetor.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bribetor.baselib.net.FixedHosts;

/**
 * The web view of the older modules: scripts and DOM storage on, links open in place, progress
 * and page events go to the WebViewListener. Fixed hosts (203.0.113.x) load from the configured
 * server (FixedHosts).
 */
public class IWebView extends WebView {
    private WebViewListener listener;

    public interface WebViewListener {
        void onProgressChanged(WebView view, int newProgress);

        void onPageStarted(WebView view);

        void onPageFinished(WebView view);

        void shouldOverrideUrlLoading(WebView view, String url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public IWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (listener != null) {
                    listener.shouldOverrideUrlLoading(view, url);
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (listener != null) {
                    listener.onPageStarted(view);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (listener != null) {
                    listener.onPageFinished(view);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (listener != null) {
                    listener.onProgressChanged(view, newProgress);
                }
            }
        });
    }

    public void setWebViewListener(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadUrl(String url) {
        super.loadUrl(FixedHosts.redirect(url));
    }

    /** Stops and frees the view; it is no use afterwards. */
    public void release() {
        listener = null;
        stopLoading();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        removeAllViews();
        destroy();
    }
}
