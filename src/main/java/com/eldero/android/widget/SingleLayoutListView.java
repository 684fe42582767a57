package com.eldero.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * ListView with pull-to-refresh. Its refresh header is row 0, so adapter item i is at list
 * position i + 1. Pulling the header fully into view and releasing starts a refresh, which lasts
 * until onRefreshComplete.
 */
public class SingleLayoutListView extends ListView {

    private static final int STATE_DONE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_RELEASE = 2;
    private static final int STATE_REFRESHING = 3;

    private final View mHeaderView;
    private final View mHeaderProgress;
    private final TextView mHeaderText;
    private final int mHeaderHeight;
    private int mState = STATE_DONE;
    private float mStartY = -1;
    private boolean mCanRefresh = true;
    private boolean mCanLoadMore;
    private boolean mAutoLoadMore;
    private OnRefreshListener mOnRefreshListener;

    public SingleLayoutListView(Context context) {
        this(context, null);
    }

    public SingleLayoutListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SingleLayoutListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeaderView = LayoutInflater.from(context).inflate(R.layout.jm_list_refresh_header, this, false);
        mHeaderProgress = mHeaderView.findViewById(R.id.jm_refresh_progress);
        mHeaderText = mHeaderView.findViewById(R.id.jm_refresh_text);
        mHeaderView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mHeaderHeight = mHeaderView.getMeasuredHeight();
        setHeaderOffset(-mHeaderHeight);
        addHeaderView(mHeaderView, null, false);
    }

    public void setCanRefresh(boolean canRefresh) {
        mCanRefresh = canRefresh;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        mCanLoadMore = canLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    /**
     * Ends a refresh and hides the header again.
     */
    public void onRefreshComplete() {
        updateState(STATE_DONE, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mCanRefresh && mState != STATE_REFRESHING) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mStartY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mStartY < 0 && getFirstVisiblePosition() == 0) {
                        mStartY = ev.getY();
                    }
                    if (mStartY >= 0) {
                        // Half of the finger's travel, so the header follows with some resistance.
                        int offset = (int) ((ev.getY() - mStartY) / 2);
                        if (offset > 0) {
                            if (mState == STATE_DONE) {
                                // The base list stops tracking this gesture, so its release is not a tap.
                                MotionEvent cancel = MotionEvent.obtain(ev);
                                cancel.setAction(MotionEvent.ACTION_CANCEL);
                                super.onTouchEvent(cancel);
                                cancel.recycle();
                            }
                            updateState(offset >= mHeaderHeight ? STATE_RELEASE : STATE_PULL, offset);
                            setSelection(0);
                            return true;
                        }
                        if (mState != STATE_DONE) {
                            updateState(STATE_DONE, 0);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mStartY = -1;
                    if (mState == STATE_RELEASE) {
                        updateState(STATE_REFRESHING, mHeaderHeight);
                        if (mOnRefreshListener != null) {
                            mOnRefreshListener.onRefresh();
                        }
                    } else if (mState == STATE_PULL) {
                        updateState(STATE_DONE, 0);
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * offset is how far the header is pulled into view (0 hides it, mHeaderHeight shows it all).
     */
    private void updateState(int state, int offset) {
        mState = state;
        setHeaderOffset(offset - mHeaderHeight);
        mHeaderProgress.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.GONE);
        if (state == STATE_RELEASE) {
            mHeaderText.setText(R.string.jm_refresh_release);
        } else if (state == STATE_REFRESHING) {
            mHeaderText.setText(R.string.jm_refresh_loading);
        } else {
            mHeaderText.setText(R.string.jm_refresh_pull);
        }
    }

    private void setHeaderOffset(int paddingTop) {
        mHeaderView.setPadding(0, paddingTop, 0, 0);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
