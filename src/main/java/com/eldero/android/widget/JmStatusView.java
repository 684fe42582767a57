package com.eldero.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Covers the content while it loads, when it is empty or when loading failed. It starts hidden. A
 * tap on the error text switches to loading and asks the OnRefreshListener to load again.
 */
public class JmStatusView extends FrameLayout {

    private final View mLoadingView;
    private final View mEmptyView;
    private final View mErrorView;
    private OnRefreshListener mOnRefreshListener;

    public JmStatusView(Context context) {
        this(context, null);
    }

    public JmStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JmStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.jm_status_view, this, true);
        mLoadingView = findViewById(R.id.jm_status_loading);
        mEmptyView = findViewById(R.id.jm_status_empty);
        mErrorView = findViewById(R.id.jm_status_error);
        if (getBackground() == null) {
            setBackgroundResource(R.color.jm_white);
        }
        // Touches must not reach the content underneath while a state is shown.
        setClickable(true);
        mErrorView.setOnClickListener(v -> {
            if (mOnRefreshListener != null) {
                showLoading();
                mOnRefreshListener.onRefresh();
            }
        });
        hideView();
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showError() {
        show(mErrorView);
    }

    public void hideView() {
        setVisibility(View.GONE);
    }

    private void show(View state) {
        mLoadingView.setVisibility(state == mLoadingView ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(state == mEmptyView ? View.VISIBLE : View.GONE);
        mErrorView.setVisibility(state == mErrorView ? View.VISIBLE : View.GONE);
        setVisibility(View.VISIBLE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
