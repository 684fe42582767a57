/*
 * View click handler that calls finish on the stored WebviewCountActivity, ignoring which view was
 * clicked.
 */
package app.webview.listener.ui;

import android.view.View;

import com.eldero.android.jssdk.intent.WebviewCountActivity;

/**
 * 关闭点击监听器
 */

public final class FinishCountClickListener implements View.OnClickListener {
    public final WebviewCountActivity activity;

    public FinishCountClickListener(WebviewCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
