package com.eldero.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a back arrow on the left, a centred title and up to two icons on the right. The title
 * comes from app:jm_title or setTitle; a right icon shows only when app:jm_rightIcon /
 * app:jm_rightOneIcon names a drawable.
 */
public class JmTopBar extends RelativeLayout {

    private final TextView mTitleTv;
    private OnLeftClickListener mOnLeftClickListener;
    private OnRightClickListener mOnRightClickListener;
    private OnRightOneClickListener mOnRightOneClickListener;

    public JmTopBar(Context context) {
        this(context, null);
    }

    public JmTopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JmTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.jm_top_bar, this, true);
        mTitleTv = findViewById(R.id.jm_top_bar_title);
        ImageView rightIv = findViewById(R.id.jm_top_bar_right);
        ImageView rightOneIv = findViewById(R.id.jm_top_bar_right_one);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JmTopBar);
        mTitleTv.setText(a.getString(R.styleable.JmTopBar_jm_title));
        setIcon(rightIv, a.getResourceId(R.styleable.JmTopBar_jm_rightIcon, 0));
        setIcon(rightOneIv, a.getResourceId(R.styleable.JmTopBar_jm_rightOneIcon, 0));
        a.recycle();

        findViewById(R.id.jm_top_bar_left).setOnClickListener(v -> {
            if (mOnLeftClickListener != null) {
                mOnLeftClickListener.onClick();
            }
        });
        rightIv.setOnClickListener(v -> {
            if (mOnRightClickListener != null) {
                mOnRightClickListener.onClick();
            }
        });
        rightOneIv.setOnClickListener(v -> {
            if (mOnRightOneClickListener != null) {
                mOnRightOneClickListener.onClick();
            }
        });
    }

    private static void setIcon(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(CharSequence title) {
        mTitleTv.setText(title);
    }

    public void setOnLeftClickListener(OnLeftClickListener listener) {
        mOnLeftClickListener = listener;
    }

    public void setOnRightClickListener(OnRightClickListener listener) {
        mOnRightClickListener = listener;
    }

    public void setOnRightOneClickListener(OnRightOneClickListener listener) {
        mOnRightOneClickListener = listener;
    }

    public interface OnLeftClickListener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onClick();
    }

    public interface OnRightOneClickListener {
        void onClick();
    }
}
