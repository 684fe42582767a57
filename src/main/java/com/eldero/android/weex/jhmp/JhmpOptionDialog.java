package com.eldero.android.weex.jhmp;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import app.weex.jhmp.JhmpAnimationEndRunnable;
import app.weex.jhmp.JhmpDismissClickListener;

import com.eldero.android.product.R;

/**
 * The options of a light app, sliding up from the bottom: start again, exit, cancel. Dismissing
 * slides the panel out first and closes the dialog when the slide ends.
 */
public class JhmpOptionDialog extends Dialog {

    private static final long ANIMATION_MS = 200;

    private final View mPanel;
    private boolean mDismissing;

    public JhmpOptionDialog(JhmpPageActivity activity, String title) {
        super(activity, R.style.BottomDialog);
        setContentView(R.layout.weex_jhmp_option_dialog);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mPanel = findViewById(R.id.jhmp_option_panel);
        ((TextView) findViewById(R.id.jhmp_option_title)).setText(title);
        findViewById(R.id.jhmp_option_reload).setOnClickListener(v -> {
            dismiss();
            activity.reload();
        });
        findViewById(R.id.jhmp_option_exit).setOnClickListener(v -> {
            dismiss();
            activity.showExitDialog();
        });
        findViewById(R.id.jhmp_option_cancel).setOnClickListener(new JhmpDismissClickListener(this));
    }

    @Override
    public void show() {
        super.show();
        mDismissing = false;
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIMATION_MS);
        mPanel.startAnimation(in);
    }

    @Override
    public void dismiss() {
        if (mDismissing || !isShowing()) {
            return;
        }
        mDismissing = true;
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        out.setDuration(ANIMATION_MS);
        out.setFillAfter(true);
        out.setAnimationListener(new DismissAnimationListener(this));
        mPanel.startAnimation(out);
    }

    /** Closes the dialog at once. */
    public void dismissNow() {
        super.dismiss();
    }

    /** Closes the dialog once the slide-out ends. */
    public static class DismissAnimationListener implements Animation.AnimationListener {
        public final JhmpOptionDialog dialog;

        public DismissAnimationListener(JhmpOptionDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            dialog.mPanel.post(new JhmpAnimationEndRunnable(this));
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
