package com.bribetor.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribetor.baselib.R;

/**
 * Title bar: a back button on the left, the title in the middle and a text button on the right
 * (hidden while it has no text). Layout attributes: navi_title, navi_right_text.
 */
public class NavigationBar extends FrameLayout {
    private final ImageView ivLeft;
    private final TextView tvTitle;
    private final TextView tvRight;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int height = dp(48);
        int padding = dp(12);
        setBackgroundColor(Color.WHITE);
        setMinimumHeight(height);

        ivLeft = new ImageView(context);
        ivLeft.setImageResource(R.drawable.icon_back);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ivLeft.setPadding(padding, padding, padding, padding);
        addView(ivLeft, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        tvTitle = new TextView(context);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = height;
        titleParams.rightMargin = height;
        addView(tvTitle, titleParams);

        tvRight = new TextView(context);
        tvRight.setTextColor(Color.parseColor("#333333"));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(padding, 0, padding, 0);
        tvRight.setVisibility(GONE);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, height, Gravity.END | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
            setTitle(a.getString(R.styleable.NavigationBar_navi_title));
            setRightBtnText(a.getString(R.styleable.NavigationBar_navi_right_text));
            a.recycle();
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnLeftBtnClickListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    public void setOnRightBtnClickListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setLeftBtnDrawable(Drawable drawable) {
        ivLeft.setImageDrawable(drawable);
    }

    public void setRightBtnText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public TextView getTvRight() {
        return tvRight;
    }
}
