/*
 * A bottom sheet that slides up and fades in when shown, and slides down and fades out before it
 * closes. It lists share targets in a four-column grid with a cancel button. The Builder builds it
 * from a layout resource, needs an Activity context, and forwards each item tap to its listener
 * before dismissing. The dialog keeps its content view so show and dismiss can animate it. The
 * real Dialog dismiss runs from the exit animation's end callback, or at once when the window is
 * not visible or the owner activity is finishing or destroyed.
 */
package com.eldero.android.product.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eldero.android.product.R;
import com.eldero.android.product.widget.adapter.SharePlatformAdapter;

import java.util.Arrays;

public class ShareDialog extends Dialog {

    /**
     * Duration in milliseconds of both the enter and the exit animation.
     */
    private static final int mAnimationDuration = 200;
    /**
     * True from the start to the end of the exit animation, so further dismiss calls in that span
     * return without starting another one.
     */
    private boolean mIsAnimating = false;
    private View mContentView;

    /**
     * The constructors are private, so instances come only from Builder.create.
     */
    private ShareDialog(Context context) {
        this(context, R.style.BottomShare);
    }

    private ShareDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    public void setContentView(@NonNull View view) {
        this.mContentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        this.mContentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(mContentView);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        this.mContentView = view;
        super.setContentView(view, params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(lp);
        }
        // An outside tap cancels the dialog, and Dialog.cancel goes through the overridden
        // dismiss, so it gets the exit animation too.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // The window is shown first so the content view is attached when the enter animation
        // starts on it.
        super.show();
        animateUp();
    }

    @Override
    public void dismiss() {
        // When the window no longer draws or the owner activity is going away, the exit animation
        // would never run, so the window is dismissed at once.
        final Activity owner = getOwnerActivity();
        if (mContentView != null && (mContentView.getWindowVisibility() != View.VISIBLE
                || (owner != null && (owner.isFinishing() || owner.isDestroyed())))) {
            super.dismiss();
            return;
        }
        if (mIsAnimating) {
            return;
        }
        animateDown();
    }

    private void animateDown() {
        if(mContentView == null) {
            return;
        }
        // Moves from its own position down by its full height (1.0 relative to self) while the
        // alpha goes from 1 to 0.
        final Animation translateDown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        final Animation alphaFromOpaque = new AlphaAnimation(1F, 0F);
        // true makes the children share the set's interpolator.
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateDown);
        animationSet.addAnimation(alphaFromOpaque);

        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(mAnimationDuration);
        // Keeps the view at the end state, off screen and transparent, until the window closes, so
        // it does not flash back into place.
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mIsAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // ShareDialog.super.dismiss calls Dialog's dismiss directly and skips the
                // override, which would otherwise start the exit animation again.
                mIsAnimating = false;
                // the real dismiss runs after the exit animation has finished
                mContentView.post(() -> ShareDialog.super.dismiss());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mContentView.startAnimation(animationSet);
    }

    private void animateUp() {
        if(mContentView == null) {
            return;
        }
        // Starts one full height below its place and moves up to offset 0 while fading in.
        final Animation translateUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);

        final Animation alphaFromTransparent = new AlphaAnimation(0F, 1F);

        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateUp);
        animationSet.addAnimation(alphaFromTransparent);

        animationSet.setInterpolator(new DecelerateInterpolator());
        animationSet.setDuration(mAnimationDuration);
        animationSet.setFillAfter(true);

        mContentView.startAnimation(animationSet);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        /**
         * create passes these to Arrays.asList, so addItems must be called before create.
         */
        private String[] mItems;
        private OnItemClickListener mListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder addItems(String[] items) {
            this.mItems = items;
            return this;
        }

        public Builder setItemClickListener(OnItemClickListener listener) {
            this.mListener = listener;
            return this;
        }

        public interface OnItemClickListener {
            void onItemClick(String itemLabel, int itemPosition);
        }

        public ShareDialog create() {
            ShareDialog dialog = new ShareDialog(mContext);
            // The cast needs an Activity context. The owner activity is what dismiss checks for
            // finishing or destroyed.
            dialog.setOwnerActivity((Activity) mContext);
            dialog.setContentView(R.layout.bottom_share_dialog);

            Button cancelBtn = dialog.findViewById(R.id.dialog_share_cancel_btn);
            RecyclerView recyclerView = dialog.findViewById(R.id.dialog_share_list_rv);

            cancelBtn.setOnClickListener(v -> dialog.dismiss());

            final int columnCount = 4;
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, columnCount, RecyclerView.VERTICAL, false);
            // Every item takes 1 of the 4 columns, so each row holds four targets.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 1;
                }
            });
            recyclerView.setLayoutManager(layoutManager);

            SharePlatformAdapter adapter = new SharePlatformAdapter(Arrays.asList(mItems), (Activity) mContext);
            recyclerView.setAdapter(adapter);
            // The listener gets the tapped label and position, and then the dialog closes with its
            // exit animation.
            adapter.setOnItemClickListener((itemText, itemPosition) -> {
                if (mListener != null) {
                    mListener.onItemClick(itemText, itemPosition);
                }
                dialog.dismiss();
            });

            return dialog;
        }
    }
}
