package com.eldero.android.widget.round;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button with a rounded background drawn from the app:jm_* attributes (see RoundBackground).
 */
public class JmRoundButton extends AppCompatButton {

    public JmRoundButton(Context context) {
        this(context, null);
    }

    public JmRoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public JmRoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundBackground.apply(this, context, attrs);
    }
}
