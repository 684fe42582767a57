/*
 * View click handler that shares through the stored WebviewCountFragment's share service, using
 * the share fields held on that fragment.
 */
package app.webview.listener.ui;

import android.view.View;

import com.eldero.android.jssdk.intent.WebviewCountFragment;

/**
 * 分享片段监听器
 */

public final class ShareFragmentClickListener implements View.OnClickListener {
    public final WebviewCountFragment fragment;

    public ShareFragmentClickListener(WebviewCountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The values are read at click time, not at construction; shareUrl is passed twice, as the
        // second and fourth arguments.
        this.fragment.shareService.onShare(this.fragment.shareTitle, this.fragment.shareUrl, this.fragment.shareText, this.fragment.shareUrl, this.fragment.imageUrl, this.fragment.imagePath, false);
    }
}
