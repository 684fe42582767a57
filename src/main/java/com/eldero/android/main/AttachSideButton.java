package com.eldero.android.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A floating button that can be dragged around its parent and settles against the nearer side
 * when let go. A touch that does not move is a click.
 */
public class AttachSideButton extends AppCompatTextView {
    private float mLastRawX;
    private float mLastRawY;
    private boolean isDrag;

    public AttachSideButton(Context context) {
        this(context, null);
    }

    public AttachSideButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttachSideButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        float x = event.getRawX();
        float y = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isDrag = false;
                mLastRawX = x;
                mLastRawY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - mLastRawX;
                float dy = y - mLastRawY;
                if (!isDrag && Math.hypot(dx, dy) < 8) {
                    break;
                }
                isDrag = true;
                if (parent != null) {
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                }
                mLastRawX = x;
                mLastRawY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (isDrag) {
                    if (parent != null) {
                        float left = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                        animate().x(left).setDuration(200).start();
                    }
                    return true;
                }
                performClick();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
