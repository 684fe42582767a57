/*
 * Deferred task that has WebviewCountActivity's web view show the stored URL.
 */
package app.webview.listener.ui;

import com.eldero.android.jssdk.intent.WebviewCountActivity;

/**
 * 加载页面线程
 */

public final class LoadCountPageRunnable implements Runnable {
    public final WebviewCountActivity.MyWebViewClient client;
    public final String url;

    public LoadCountPageRunnable(WebviewCountActivity.MyWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void run() {
        // The activity is reached through the client when the task runs, not when it is built.
        this.client.activity.getAppView().showWebPage(this.url, false, true, null);
    }
}
