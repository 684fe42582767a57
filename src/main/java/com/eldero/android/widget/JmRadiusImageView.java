package com.eldero.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView clipped to a rounded rectangle whose corner radius is app:jm_radius.
 */
public class JmRadiusImageView extends AppCompatImageView {

    public JmRadiusImageView(Context context) {
        this(context, null);
    }

    public JmRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JmRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JmRadiusImageView);
        final float radius = a.getDimension(R.styleable.JmRadiusImageView_jm_radius, 0);
        a.recycle();
        if (radius > 0) {
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            setClipToOutline(true);
        }
    }
}
