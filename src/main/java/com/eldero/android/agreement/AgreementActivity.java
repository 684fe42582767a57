/*
 * Shows one agreement in a WebView while screenshots and screen recording are blocked through
 * FLAG_SECURE. ARouter injects the Agreement passed to route /agreement/AgreementActivity. The top
 * bar shows the agreement's name, and its HTML content is wrapped in a styled page and loaded.
 */
package com.eldero.android.agreement;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.jssdk.utils.AndroidBug5497Workaround;
import com.eldero.android.bean.Agreement;
import com.eldero.android.complat.BarUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.widget.JmTopBar;

@Route(path = "/agreement/AgreementActivity")
public class AgreementActivity extends com.trello.rxlifecycle3.components.support.RxAppCompatActivity {
  private WebView webView;
  @Autowired public Agreement agreement;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    //1. 禁止截屏和录屏
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE);
    setContentView(R.layout.activity_agreement);
    // Must come before the null checks below, because this call fills agreement from the intent.
    com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this);
    BarUtils.setStatusBarColor(this, Color.WHITE, false);
    AndroidBug5497Workaround.assistActivity(this);
    // Sets webView, so it has to run before the content is loaded.
    initView();
    JmTopBar topBar = findViewById(R.id.top_toolbar);
    // The top bar's left button behaves like the system back key.
    topBar.setOnLeftClickListener(this::onBackPressed);
    if (agreement != null && !StringUtils.isEmpty(agreement.getAgreementName())) {
      // The name has two replace calls applied before it becomes the title.
      topBar.setTitle(agreement.getAgreementName()
          .replace("","").replace("",""));
    }
    if (agreement != null && webView != null) {
      // The wrapped content is loaded as HTML, using the base URL and history URL given here.
      webView.loadDataWithBaseURL("",
          getContent(agreement.getAgreementContent()), "text/html", "utf-8", "");
    }

  }

  private void initView() {
    webView = findViewById(R.id.privacy_policy_web);
    // Color 0 is fully transparent, so the page's own white background is what shows.
    webView.setBackgroundColor(0);// 背景透明
    webView.setVerticalScrollBarEnabled(false); // 不显示垂直滚动条
    webView.setLongClickable(true); // 支持长点击
    WebSettings webViewSettings = webView.getSettings();
    webViewSettings.setSavePassword(false);
    webViewSettings.setDomStorageEnabled(true);
    webViewSettings.setLoadsImagesAutomatically(true);
    // Scripts inside the agreement HTML run, and they may open windows without a user gesture.
    webViewSettings.setJavaScriptEnabled(true);
    webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
  }

  /**
   * 功能描述: 将协议内容包装为带样式的html
   */
  private String getContent(String content) {
    // The content goes between the div tags as it is, so its markup renders; the body font is
    // loaded from the app asset fonts/fzltzh.ttf.
    return "<!DOCTYPE  html><head>"
        + "    <meta name='viewport'"
        + "          content='width=device-width, minimum-scale=1.0, maximum-scale=1.0, user-scalable=yes??target-densitydpi= device-width'>"
        + "    <meta charset=\"utf-8\">"
        + "    <style type=\"text/css\">body {"
        + "        padding: 0px;"
        + "        margin: 0px;"
        + "        font-family: KannadaSangamMN;"
        + "        font-color: #333333;"
        + "        word-wrap: break-word;"
        + "        overflow: auto;"
        + "        background: #FFFFFF;"
        + "        text-indent: 0em;"
        + "    }"
        + "    @font-face {"
        + "        font-family: KannadaSangamMN;"
        + "        src: url(file:///android_asset/fonts/fzltzh.ttf);"
        + "    }"
        + "    a {"
        + "        text-decoration: none;"
        + "    }"
        + "    * {"
        + "        -webkit-tap-highlight-color: rgba(0, 0, 0, 0);"
        + "    }</style>"
        + "</head>"
        + "<body id=\"par\">"
        + "<br><div id='zoom'     style='color: #333333;position: relative;line-height:21px;width: inherit;font-size: 15px; padding-right:16px; padding-left: 16px; position: relative;  width: inherit;'>"
        + content + "</div>" + "</body>"
        + "</html>";
  }
}
