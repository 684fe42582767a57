/*
 * Deferred task that loads the stored URL into WebviewActivity's web view through its client.
 */
package app.webview.listener.ui;

import com.eldero.android.jssdk.intent.WebviewActivity;

/**
 * 加载页面线程
 */

public final class LoadPageRunnable implements Runnable {
    public final WebviewActivity.MyWebViewClient client;
    public final String url;

    public LoadPageRunnable(WebviewActivity.MyWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void run() {
        // The activity and web view are looked up at run time, not captured at construction.
        this.client.activity.getAppView().showWebPage(this.url, false, true, null);
    }
}
