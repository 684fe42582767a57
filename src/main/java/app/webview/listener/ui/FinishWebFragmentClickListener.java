/*
 * View click handler that finishes the activity hosting the stored WebviewFragment.
 */
package app.webview.listener.ui;

import android.view.View;

import com.eldero.android.jssdk.intent.WebviewFragment;

/**
 * 关闭片段监听器
 */

public final class FinishWebFragmentClickListener implements View.OnClickListener {
    public final WebviewFragment fragment;

    public FinishWebFragmentClickListener(WebviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireActivity throws IllegalStateException when the fragment has no attached activity.
        this.fragment.requireActivity().finish();
    }
}
