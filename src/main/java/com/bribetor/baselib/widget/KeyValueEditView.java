package com.bribetor.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribetor.baselib.R;

/**
 * One input row of a form: a label on the left, an input field on the right. Layout attributes:
 * kv_key, kv_value (the field's hint).
 */
public class KeyValueEditView extends LinearLayout {
    private final EditText etValue;

    public KeyValueEditView(Context context) {
        this(context, null);
    }

    public KeyValueEditView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyValueEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        TextView tvKey = new TextView(context);
        tvKey.setTextColor(Color.parseColor("#333333"));
        tvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(tvKey, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        etValue = new EditText(context);
        etValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        etValue.setGravity(Gravity.END);
        etValue.setBackground(null);
        addView(etValue, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyValueView);
            tvKey.setText(a.getString(R.styleable.KeyValueView_kv_key));
            etValue.setHint(a.getString(R.styleable.KeyValueView_kv_value));
            a.recycle();
        }
    }

    public EditText getEtValue() {
        return etValue;
    }
}
