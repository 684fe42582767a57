/*
 * A centred dialog, three quarters of the screen wide, built by the nested Builder from a
 * view-bound layout with a background image, an optional title and a positive and a negative
 * button. The Builder collects labels and listeners through chained setters. Then create inflates
 * the binding, fills the views and lets initButtons choose which buttons and dividers show from
 * how many button setters were called. Each button is wired to report its index and label to its
 * listener before the dialog is dismissed.
 */
package com.eldero.android.product.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldero.android.complat.ScreenUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.product.R;
import com.eldero.android.product.databinding.DialogSettingUpdateBinding;

import java.util.ArrayList;
import java.util.List;

public class SettingUpdateDialog extends Dialog {
    private View mContentView;

    public SettingUpdateDialog(Context context) {
        this(context, R.style.BottomSheet);
    }

    public SettingUpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 75% of the width ScreenUtils reports, truncated to int; for example
            // 1080 gives 810. It is set in onCreate so it applies when the window is first set up.
            lp.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        // All three overloads record the view before passing it on, so mContentView matches the
        // view the window shows.
        this.mContentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with a null parent, so the root does not take layout params from a parent view.
        this.mContentView = getLayoutInflater().inflate(layoutResID, null);
        super.setContentView(mContentView);
    }

    @Override
    public void setContentView(@NonNull View view, @Nullable ViewGroup.LayoutParams params) {
        this.mContentView = view;
        super.setContentView(view, params);
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence message;
        private CharSequence mPositive;
        private CharSequence mNegative;
        /**
         * Gets one entry per setPositiveButton or setNegativeButton call, in call order.
         * initButtons reads only its size, so calling the same setter twice counts as two buttons.
         */
        private final List<CharSequence> list = new ArrayList<>();
        private OnPositiveListener mPositiveListener;
        private OnNegativeListener mNegativeListener;
        private DialogSettingUpdateBinding binding;
        private boolean hasEditText = false;
        private boolean hasNew = false;
        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence positive, OnPositiveListener listener) {
            this.mPositive = positive;
            this.list.add(positive);
            this.mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence negative, OnNegativeListener listener) {
            this.mNegative = negative;
            this.list.add(negative);
            this.mNegativeListener = listener;
            return this;
        }

        public Builder setEditText() {
            hasEditText = true;
            return this;
        }



        public Builder setHasNewOrNot(Boolean isHasNew) {
            hasNew = isHasNew;
            return this;
        }

        public Builder setEditText(CharSequence text) {
            hasEditText = true;
            mText = text;
            return this;
        }

        private CharSequence mText;
        private CharSequence mHint;
        public Builder setEditHint(CharSequence hint) {
            hasEditText = true;
            mHint = hint;
            return this;
        }

        public interface OnPositiveListener {
            void onClick(int which, String btnText, String edtTextValue);
        }

        public interface OnNegativeListener {
            void onClick(int which, String btnText, String edtTextValue);
        }

        /**
         * Shorthand for a dialog that can be cancelled.
         */
        public SettingUpdateDialog create() {
            return create(true);
        }

        //初始化按钮布局
        private void initButtons() {
            // The layout follows the number of setter calls. With none, both buttons and both
            // dividers are hidden. With one, the vertical divider is hidden and the button whose
            // label was set keeps the single-button background. With two, both buttons show with
            // left and right backgrounds.
            if (list.size() == 0) {
                binding.dialogHorizontalDivierView.setVisibility(View.GONE);
                binding.dialogVerticalDivierView.setVisibility(View.GONE);
                binding.dialogNegativeBtn.setVisibility(View.GONE);
                binding.dialogPositiveBtn.setVisibility(View.GONE);
            } else {
                binding.dialogHorizontalDivierView.setVisibility(View.VISIBLE);
                binding.dialogNegativeBtn.setVisibility(View.VISIBLE);
                binding.dialogPositiveBtn.setVisibility(View.VISIBLE);
                if (list.size() == 1) {
                    binding.dialogVerticalDivierView.setVisibility(View.GONE);
                    if(!StringUtils.isEmpty(mPositive)){
                        binding.dialogNegativeBtn.setVisibility(View.GONE);
                        binding.dialogPositiveBtn.setBackgroundResource(R.drawable.jm_dialog_button_selector);
                    }
                    if(!StringUtils.isEmpty(mNegative)){
                        binding.dialogPositiveBtn.setVisibility(View.GONE);
                        binding.dialogNegativeBtn.setBackgroundResource(R.drawable.jm_dialog_button_selector);
                    }
                } else if (list.size() == 2) {
                    // Handles exactly two entries. A count above two matches no branch, so the
                    // buttons stay visible with the backgrounds the layout gives them.
                    binding.dialogVerticalDivierView.setVisibility(View.VISIBLE);
                    binding.dialogNegativeBtn.setBackgroundResource(R.drawable.jm_dialog_button_right_selector);
                    binding.dialogPositiveBtn.setBackgroundResource(R.drawable.jm_dialog_button_left_selector);
                }
            }
        }

        /**
         * Each call makes a new dialog and replaces binding, so initButtons acts on the views of
         * the dialog built by this call. The click handlers read the builder's labels and
         * listeners at click time, not at create time.
         */
        public SettingUpdateDialog create(boolean cancelable) {
            SettingUpdateDialog dialog = new SettingUpdateDialog(mContext);
            // Uses the dialog's own inflater, so the views get the context of the dialog theme.
            binding = DialogSettingUpdateBinding.inflate(dialog.getLayoutInflater());
            dialog.setCancelable(cancelable);
            dialog.setContentView(binding.getRoot());
            // hasNew picks one of two background drawables; there is no other state.
            if(hasNew) {
                binding.dialogBg.setImageResource(R.drawable.bg_setting_update_dialog_has_new);
            }else {
                binding.dialogBg.setImageResource(R.drawable.bg_setting_update_dialog_do_not_has_new);
            }
            binding.dialogTilteTv.setVisibility(StringUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            binding.dialogTilteTv.setText(mTitle);
            binding.dialogNegativeBtn.setText(mNegative);
            binding.dialogPositiveBtn.setText(mPositive);
            // Must run after binding is assigned above, because initButtons reads it.
            initButtons();

            binding.dialogNegativeBtn.setOnClickListener(v -> {
                if (mNegativeListener != null) {
                    String text = "";
                    // which is 0 for the negative button and 1 for the positive one; the third
                    // argument is an empty string here.
                    mNegativeListener.onClick(0, mNegative.toString(), text);
                }
                // Dismisses whether or not a listener is set, after the listener has returned.
                dialog.dismiss();
            });

            binding.dialogPositiveBtn.setOnClickListener(v -> {
                if (mPositiveListener != null) {
                    String text = "";
                    mPositiveListener.onClick(1, mPositive.toString(), text);
                }

                dialog.dismiss();
            });

            return dialog;
        }
    }
}
