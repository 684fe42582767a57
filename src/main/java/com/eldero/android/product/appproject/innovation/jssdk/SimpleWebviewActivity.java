/*
 * Shows one web page in an in-app WebView, with a toolbar title, both taken from the launching
 * Intent. Callers go through intentActivity, which stores the URL and title under fixed extra
 * keys; initData reads them back and applies each only when it is non-empty. initView sets up the
 * WebView to run JavaScript with DOM storage and wires the toolbar's left button to back
 * navigation. getBinding supplies the view binding whose WebView and toolbar the other methods
 * use.
 */
package com.eldero.android.product.appproject.innovation.jssdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.webkit.WebSettings;

import com.eldero.android.base.BaseActivity;
import com.eldero.android.base.BasePresenter;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.product.databinding.ActivityPrivacyPolicyBinding;

public class SimpleWebviewActivity extends BaseActivity<BasePresenter, ActivityPrivacyPolicyBinding> {


    /**
     * Extra keys shared by intentActivity, which writes them, and initData, which reads them; both
     * sides must use the same keys.
     */
    private static final String URL = "URL";
    private static final String TITLE = "TITLE";
    private String mUrl;
    private String title;

    /**
     * A null URL or title is passed through unchanged; initData then skips it.
     */
    public static void intentActivity(Activity activity, String mUrl, String mTitle) {
        Intent intent = new Intent(activity, SimpleWebviewActivity.class);
        intent.putExtra(URL, mUrl);
        intent.putExtra(TITLE, mTitle);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            mUrl = getIntent().getStringExtra(URL);
            title = getIntent().getStringExtra(TITLE);
        }
        // A null or empty URL leaves the WebView blank instead of loading anything.
        if (!StringUtils.isEmpty(mUrl)) {
            binding.privacyPolicyWeb.loadUrl(mUrl);
        }
        // Without a title the toolbar keeps whatever title its layout gives it.
        if (!StringUtils.isEmpty(title)) {
            binding.topToolbar.setTitle(title);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        // The toolbar's left button acts like the system back button.
        binding.topToolbar.setOnLeftClickListener(this::onBackPressed);
        binding.privacyPolicyWeb.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        binding.privacyPolicyWeb.setVerticalScrollBarEnabled(false);
        binding.privacyPolicyWeb.setLongClickable(true);

        // 获取webview的属性设置器
        WebSettings webSettings = binding.privacyPolicyWeb.getSettings();
        // 设置不保存密码
        webSettings.setSavePassword(false);
        //开启DOM storage
        webSettings.setDomStorageEnabled(true);
        // 设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置允许使用JS
        webSettings.setJavaScriptEnabled(true);
        //允许js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Left empty: this page uses no presenter.
     */
    @Override
    public void setPresenter() {

    }

    @Override
    public void toastMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * Left empty: this page shows no empty or error view.
     */
    @Override
    public void showEmptyView() {

    }

    @Override
    public void showErrorView() {

    }

    /**
     * Inflates the layout whose WebView and toolbar the other methods use.
     */
    @Override
    public ActivityPrivacyPolicyBinding getBinding(LayoutInflater inflater) {
        return ActivityPrivacyPolicyBinding.inflate(inflater);
    }
}
