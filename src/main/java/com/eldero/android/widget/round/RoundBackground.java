package com.eldero.android.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.eldero.android.widget.R;

/**
 * Rounded background of the round views, from app:jm_radius, app:jm_backgroundColor,
 * app:jm_strokeColor and app:jm_strokeWidth. Without app:jm_backgroundColor a plain colour set
 * as android:background is kept as the fill. A view with none of these attributes keeps its
 * background.
 */
final class RoundBackground {

    private RoundBackground() {
    }

    static void apply(View view, Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JmRoundView);
        try {
            if (!a.hasValue(R.styleable.JmRoundView_jm_radius)
                    && !a.hasValue(R.styleable.JmRoundView_jm_backgroundColor)
                    && !a.hasValue(R.styleable.JmRoundView_jm_strokeWidth)) {
                return;
            }
            int fill = view.getBackground() instanceof ColorDrawable
                    ? ((ColorDrawable) view.getBackground()).getColor() : 0;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(a.getDimension(R.styleable.JmRoundView_jm_radius, 0));
            drawable.setColor(a.getColor(R.styleable.JmRoundView_jm_backgroundColor, fill));
            int strokeWidth = a.getDimensionPixelSize(R.styleable.JmRoundView_jm_strokeWidth, 0);
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, a.getColor(R.styleable.JmRoundView_jm_strokeColor, 0));
            }
            view.setBackground(drawable);
        } finally {
            a.recycle();
        }
    }
}
