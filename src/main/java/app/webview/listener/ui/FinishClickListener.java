/*
 * View click handler that closes the WebviewActivity it was built with, regardless of which view
 * was clicked.
 */
package app.webview.listener.ui;

import android.view.View;

import com.eldero.android.jssdk.intent.WebviewActivity;

/**
 * 关闭点击监听器
 */

public final class FinishClickListener implements View.OnClickListener {
    public final WebviewActivity activity;

    public FinishClickListener(WebviewActivity webviewActivity) {
        this.activity = webviewActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
