/*
 * A text button the user can drag inside its parent. On release it bounces to the left or right
 * edge, saves that side under SPUtils key "offlineButtonState", and picks the matching background.
 * It can also show a countdown label such as "5s"; while the countdown is active, setNormalState
 * leaves the view alone. Touch handling runs in three steps: press records the parent's size and
 * window top, move shifts the view within those bounds, and release snaps it to an edge.
 * isDragging decides whether the event counts as handled here.
 */
package com.eldero.android.product.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.eldero.android.complat.SPUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.product.R;

public class OfflineModelButton extends AppCompatTextView {
    /**
     * The last raw pointer position. It is updated only by presses and accepted moves, and the
     * release step reads its X to choose a side.
     */
    private float mLastRawX;
    private float mLastRawY;

    private boolean isDragging = false;
    /**
     * Parent bounds are captured on every press and stay zero until the first touch.
     */
    private int mRootWidth = 0;
    private int mRootHeight = 0;
    private int mRootTopY = 0;

    /**
     * True while a countdown is shown; it blocks setNormalState so the countdown label is not
     * cleared.
     */
    private boolean isCountState = false;

    public OfflineModelButton(Context context) {
        this(context, null);
    }

    public OfflineModelButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineModelButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * time must not be null, since comparing it with 0 unboxes it. Zero ends the countdown and
     * restores the side background. Any other value, for example 5, shows "5s" centered on the
     * countdown background.
     */
    public void setCountContent(Activity context, Long time) {
        if (time == 0) {
            isCountState = false;
            setNormalState();
        } else {
            isCountState = true;
            setGravity(Gravity.CENTER);
            setTextColor(ContextCompat.getColor(context, R.color.setting_item_bg));
            setText(time + "s");
            setBackgroundResource(R.drawable.offline_model_btn_bg);
        }
    }

    /**
     * Clears the text and picks the background from the saved side. Only "left" selects the left
     * drawable; "right", an empty value or a missing key all select the right one.
     */
    public void setNormalState() {
        if (!isCountState) {
            setText("");
            String offlineButtonState = SPUtils.init().getString("offlineButtonState", "");
            if (!StringUtils.isEmpty(offlineButtonState) && "left".equals(offlineButtonState)) {
                setBackgroundResource(R.drawable.offline_mode_left);
            } else if (!StringUtils.isEmpty(offlineButtonState) && "right".equals(offlineButtonState)) {
                setBackgroundResource(R.drawable.offline_mode_right);
            } else {
                setBackgroundResource(R.drawable.offline_mode_right);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // super still runs normal dispatch, but returning true tells the parent the event was
        // handled. That keeps the remaining moves and the release of the gesture arriving here
        // even when onTouchEvent returns false.
        super.dispatchTouchEvent(ev);
        // 始终消费触摸事件
        return true;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getRawX();
        final float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                isDragging = false;
                mLastRawX = x;
                mLastRawY = y;
                // The parent must be a ViewGroup for this cast. Its measured size and window
                // position set the drag bounds used by the move step.
                ViewGroup view = (ViewGroup) getParent();
                if (view != null) {
                    int location[] = new int[2];
                    view.getLocationInWindow(location);
                    mRootHeight = view.getMeasuredHeight();
                    mRootWidth = view.getMeasuredWidth();
                    mRootTopY = location[1];
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves apply only while raw X is within 0 to mRootWidth and raw Y is between the
                // parent's top and bottom in the window. Events outside that area change neither
                // the view nor the last position.
                if ((x >= 0 && x <= mRootWidth) && (y >= mRootTopY && y <= mRootTopY + mRootHeight)) {
                    // 计算位移距离
                    float deltaX = x - mLastRawX;
                    float deltaY = y - mLastRawY;
                    if (!isDragging) {
                        // Drag starts once a single step exceeds 10 px. A step of (6, 8) has
                        // distance 10, which is not below 10, so dragging begins. Once set, the
                        // flag stays true until the next press.
                        double value = Math.sqrt(deltaX * deltaX + deltaY * deltaY);
                        isDragging = !(value < 10);
                    }
                    // 计算未来的坐标
                    float finalX = getX() + deltaX;
                    float finalY = getY() + deltaY;
                    // 到屏幕边缘时不能再拖动
                    float maxX = mRootWidth - getWidth();
                    float maxY = mRootHeight - getHeight();
                    if (finalX < 0) {
                        finalX = 0;
                    } else if (finalX > maxX) {
                        finalX = maxX;
                    }
                    if (finalY < 0) {
                        finalY = 0;
                    } else if (finalY > maxY) {
                        finalY = maxY;
                    }
                    // 设置位置
                    setX(finalX);
                    setY(finalY);
                    mLastRawX = x;
                    mLastRawY = y;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
                // Half the parent width is the dividing line: with a width of 1080, a last X of
                // 500 (at or below 540) snaps left.
                int mWidth = mRootWidth / 2;
                // 到父view一半分界
                if (mLastRawX <= mWidth) {
                    // 左侧
                    //存储字段
                    SPUtils.init().putString("offlineButtonState", "left");
                    // Saving the side before calling setNormalState makes the background match the
                    // edge being animated to over 500 ms.
                    animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                    setNormalState();
                } else {
                    // 右侧
                    //存储字段
                    SPUtils.init().putString("offlineButtonState", "right");
                    // Animates to the right edge, where the parent width minus the view width is
                    // the largest X that keeps the view inside.
                    animate().setInterpolator(new BounceInterpolator()).setDuration(500)
                            .x(mRootWidth - getWidth())
                            .start();
                    setNormalState();
                }
                break;

            default:
                break;
        }
        // 拖动时消费事件，否则交给父类处理
        return isDragging || super.onTouchEvent(event);
    }
}
