package com.eldero.android.widget.round;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with a rounded background drawn from the app:jm_* attributes (see
 * RoundBackground).
 */
public class JmRoundLinearLayout extends LinearLayout {

    public JmRoundLinearLayout(Context context) {
        this(context, null);
    }

    public JmRoundLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JmRoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundBackground.apply(this, context, attrs);
    }
}
