/*
 * View click handler that shares the current page of WebviewCountActivity through that activity's
 * share service.
 */
package app.webview.listener.ui;

import android.view.View;

import com.eldero.android.jssdk.intent.WebviewCountActivity;

/**
 * 分享点击监听器
 */

public final class ShareCountClickListener implements View.OnClickListener {
    public final WebviewCountActivity activity;

    public ShareCountClickListener(WebviewCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The share fields are read when clicked, so later updates are honoured; shareUrl fills
        // both the second and fourth arguments.
        this.activity.shareService.onShare(this.activity.shareTitle, this.activity.shareUrl, this.activity.shareText, this.activity.shareUrl, this.activity.imageUrl, this.activity.imagePath, false);
    }
}
