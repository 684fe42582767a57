/*
 * A centered dialog with an optional title, a message, a checkbox and up to two buttons, assembled
 * by the nested Builder. create inflates dialog_shortcut_tip, hides the title and any button whose
 * text is empty, and shows the divider only when both buttons are present. Checkbox changes go to
 * ShortcutTipCheckListener.instance. The negative button calls its listener with 0 and then
 * dismisses; the positive button calls its listener with 1 and leaves the dialog open. onCreate
 * sizes the window to 80% of the screen width.
 */
package com.eldero.android.product.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.shortcut.tip.ShortcutTipCheckListener;

import com.eldero.android.complat.ScreenUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.product.R;

/**
 * 桌面快捷方式开关说明
 */
public class ShortcutTipDialog extends Dialog {
    public ShortcutTipDialog(Context context) {
        // Uses the BottomSheet style unless a theme is passed explicitly.
        this(context, R.style.BottomSheet);
    }

    public ShortcutTipDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private final Context mContext;
        /**
         * These texts are shown unless setTitle or setContent replaces them; an empty title hides
         * the title view.
         */
        private CharSequence mTitle = "已尝试添加到桌面";
        private CharSequence mContent = "若添加失败，请前往系统设置，为示例应用打开“创建桌面快捷方式”的权限";
        private CharSequence mPositive;
        private OnPositiveListener mPositiveListener;
        private CharSequence mNegative;
        private OnNegativeListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The no-argument form builds a dialog that back presses and outside touches cannot
         * cancel.
         */
        public ShortcutTipDialog create() {
            return create(false);
        }

        public Builder setContent(CharSequence content) {
            this.mContent = content;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnNegativeListener listener) {
            this.mNegative = text;
            this.mNegativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnPositiveListener listener) {
            this.mPositive = text;
            this.mPositiveListener = listener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public ShortcutTipDialog create(boolean cancelable) {
            final ShortcutTipDialog dialog = new ShortcutTipDialog(mContext);
            dialog.setCancelable(cancelable);
            // The layout must be set before the findViewById calls below, or they would find no
            // views.
            dialog.setContentView(R.layout.dialog_shortcut_tip);

            TextView title = dialog.findViewById(R.id.dialog_tilte_tv);
            title.setVisibility(StringUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setText(mTitle);
            TextView subtitle = dialog.findViewById(R.id.dialog_subtilte_tv);
            subtitle.setText(mContent);

            Button negativeBtn = dialog.findViewById(R.id.dialog_negative_btn);
            Button positiveBtn = dialog.findViewById(R.id.dialog_positive_btn);

            negativeBtn.setVisibility(StringUtils.isEmpty(mNegative) ? View.GONE : View.VISIBLE);
            negativeBtn.setText(mNegative);
            positiveBtn.setVisibility(StringUtils.isEmpty(mPositive) ? View.GONE : View.VISIBLE);
            positiveBtn.setText(mPositive);

            // The divider between the buttons appears only when both labels are non-empty.
            dialog.findViewById(R.id.dialog_vertical_divier_view).setVisibility(StringUtils.isEmpty(mNegative) || StringUtils.isEmpty(mPositive) ? View.GONE : View.VISIBLE);

            final CheckBox shortcutCheck = dialog.findViewById(R.id.dialog_agree_check);
            shortcutCheck.setOnCheckedChangeListener(ShortcutTipCheckListener.instance);

            negativeBtn.setOnClickListener(v -> {
                if (mNegativeListener != null) {
                    // Reports 0 together with the button label as result, then always dismisses,
                    // whether or not a listener was set.
                    mNegativeListener.onClick(0, mNegative.toString());
                }
                dialog.dismiss();
            });
            positiveBtn.setOnClickListener(v -> {
                if (mPositiveListener != null) {
                    // Reports 1 together with the button label; the dialog stays open unless the
                    // listener dismisses it.
                    mPositiveListener.onClick(1, mPositive.toString());
                }
            });
            return dialog;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 80% of the screen, truncated to an int: a 1080 px screen gives 864 px.
            lp.width = (int) (ScreenUtils.getScreenWidth()*0.8);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    /**
     * which is 0 for this button, and result is its label text.
     */
    public interface OnNegativeListener {
        void onClick(int which, String result);
    }

    /**
     * which is 1 for this button, and result is its label text.
     */
    public interface OnPositiveListener {
        void onClick(int which, String result);
    }
}
