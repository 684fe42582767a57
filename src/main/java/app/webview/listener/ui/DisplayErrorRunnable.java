/*
 * Deferred task for WebviewActivity's web view client that hides the web view and shows an error
 * display, but only when retry is set.
 */
package app.webview.listener.ui;

import android.view.View;

import com.eldero.android.jssdk.intent.WebviewActivity;

/**
 * 错误线程
 */

public final class DisplayErrorRunnable implements Runnable {
    public final WebviewActivity.MyWebViewClient client;
    public final boolean retry;
    public final String description;
    public final String code;

    public DisplayErrorRunnable(WebviewActivity.MyWebViewClient client, boolean retry, String description, String code) {
        this.client = client;
        this.retry = retry;
        this.description = description;
        this.code = code;
    }

    @Override
    public final void run() {
        // A false retry makes run a no-op.
        if (this.retry) {
            this.client.activity.getAppView().getView().setVisibility(View.GONE);
            // Description and code are joined as description + " (" + code + ")", for example
            // "Timeout (-8)"; title and button label are fixed.
            this.client.activity.displayError("Application Error", this.description + " (" + this.code + ")", "\u786e\u8ba4", this.retry);
        }
    }
}
