package com.bribetor.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribetor.baselib.R;

/**
 * One row of a form: a label on the left, its value on the right. Layout attributes: kv_key,
 * kv_value.
 */
public class KeyValueView extends LinearLayout {
    private final TextView tvKey;
    private final TextView tvValue;

    public KeyValueView(Context context) {
        this(context, null);
    }

    public KeyValueView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        tvKey = new TextView(context);
        tvKey.setTextColor(Color.parseColor("#333333"));
        tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(tvKey, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tvValue = new TextView(context);
        tvValue.setTextColor(Color.parseColor("#666666"));
        tvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvValue.setGravity(Gravity.END);
        addView(tvValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView);
            setKeyText(a.getString(R.styleable.KeyValueView_kv_key));
            setValueText(a.getString(R.styleable.KeyValueView_kv_value));
            a.recycle();
        }
    }

    public void setKeyText(String key) {
        tvKey.setText(key);
    }

    public void setValueText(String value) {
        tvValue.setText(value);
    }

    public TextView getTvValue() {
        return tvValue;
    }
}
