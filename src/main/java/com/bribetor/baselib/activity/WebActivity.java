/*
 * Screen that shows one web page inside an IWebView it builds in code, with a title bar and a
 * progress bar. actionStart packs the url and title extras that initView reads; initView then adds
 * the web view to llContainer at full size and loads the page. Activity lifecycle calls are
 * forwarded to the web view. The WebViewListener callbacks drive the progress bar: it is shown
 * when a page starts, updated with progress and hidden when the page finishes.
 */
package com.bribetor.baselib.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.bribetor.baselib.R;
import com.bribetor.baselib.databinding.MainActivityWebBinding;
import com.bribetor.baselib.widget.IWebView;

public class WebActivity extends BaseDataBindingActivity<MainActivityWebBinding> implements IWebView.WebViewListener {
    private IWebView iWebView;

    @Override
    public int getLayoutID() {
        return R.layout.main_activity_web;
    }

    @Override
    public void initView() {
        super.initView();
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        binding.naviBar.setTitle(title);
        // Created in initView, which runs inside onCreate, so it is non-null in onResume, onPause
        // and onDestroy.
        iWebView = new IWebView(_context);
        iWebView.setFocusable(true);
        iWebView.setFocusableInTouchMode(true);
        iWebView.setWebViewListener(this);
        binding.llContainer.addView(iWebView,new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT
        ));
        iWebView.loadUrl(url);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.naviBar.setOnLeftBtnClickListener(v -> WebActivity.this.finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        iWebView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        iWebView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, which also dismisses any loading dialog from the base
        // class.
        iWebView.release();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        binding.progressBar.setProgress(newProgress);
    }
    @Override
    public void onPageStarted(WebView view) {
        // Only switches visibility when the bar is hidden, since onPageFinished sets it to GONE.
        if (binding.progressBar.getVisibility() != View.VISIBLE) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view) {
            binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void shouldOverrideUrlLoading(WebView view, String url) {

    }

    public static void actionStart(Context mContext,String url, String title) {
        Intent intent = new Intent(mContext, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

}
