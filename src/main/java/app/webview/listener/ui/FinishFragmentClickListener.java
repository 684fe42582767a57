/*
 * View click handler that finishes the activity hosting the stored WebviewCountFragment.
 */
package app.webview.listener.ui;

import android.view.View;

import com.eldero.android.jssdk.intent.WebviewCountFragment;

/**
 * 关闭片段监听器
 */

public final class FinishFragmentClickListener implements View.OnClickListener {
    public final WebviewCountFragment fragment;

    public FinishFragmentClickListener(WebviewCountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        this.fragment.requireActivity().finish();
    }
}
