/*
 * A centred dialog, three quarters of the screen wide, showing an optional title, an optional
 * message and up to a positive and a negative button, built by the nested Builder from a
 * view-bound layout. The Builder gathers labels and listeners through chained setters. Then create
 * inflates the binding, hides the title or message when it is empty, and initButtons uses the
 * number of button setter calls to show no buttons, only the positive one, or both. Each button
 * reports its index and label to its listener and then dismisses the dialog.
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
import com.eldero.android.product.databinding.DialogUpdateBinding;

import java.util.ArrayList;
import java.util.List;

public class UpdateDialog extends Dialog {
    private View mContentView;

    public UpdateDialog(Context context) {
        this(context, R.style.BottomSheet);
    }

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 75% of the width ScreenUtils reports, truncated; for example 1080 gives
            // 810.
            lp.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    @Override
    public void setContentView(@NonNull View view) {
        // Each overload stores the view it is given before handing it to Dialog.
        this.mContentView = view;
        super.setContentView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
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
         * Gets one entry per button setter call; only its size is read, by initButtons.
         */
        private final List<CharSequence> list = new ArrayList<>();
        private OnPositiveListener mPositiveListener;
        private OnNegativeListener mNegativeListener;
        private DialogUpdateBinding binding;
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

        public interface OnPositiveListener {
            void onClick(int which, String btnText, String edtTextValue);
        }

        public interface OnNegativeListener {
            void onClick(int which, String btnText, String edtTextValue);
        }

        public UpdateDialog create() {
            // Shorthand for a dialog that can be cancelled.
            return create(true);
        }

        //初始化按钮布局
        private void initButtons() {
            // No entries hide both buttons. One entry shows only the positive button. Two or more
            // show both.
            if (list.size() == 0) {
                binding.dialogNegativeBtn.setVisibility(View.GONE);
                binding.dialogPositiveBtn.setVisibility(View.GONE);
            } else {
                if (list.size() == 1) {
                    binding.dialogNegativeBtn.setVisibility(View.GONE);
                    binding.dialogPositiveBtn.setVisibility(View.VISIBLE);
                }else {
                    binding.dialogNegativeBtn.setVisibility(View.VISIBLE);
                    binding.dialogPositiveBtn.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Each call builds a new dialog and reassigns binding, which initButtons then reads.
         */
        public UpdateDialog create(boolean cancelable) {
            UpdateDialog dialog = new UpdateDialog(mContext);
            binding = DialogUpdateBinding.inflate(dialog.getLayoutInflater());
            dialog.setCancelable(cancelable);
            dialog.setContentView(binding.getRoot());
            // The title and the message are each hidden when empty and shown otherwise.
            binding.dialogTilteTv.setVisibility(StringUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            binding.dialogTilteTv.setText(mTitle);
            binding.dialogMsgTv.setVisibility(StringUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            binding.dialogMsgTv.setText(message);
            binding.dialogNegativeBtn.setText(mNegative);
            binding.dialogPositiveBtn.setText(mPositive);
            initButtons();

            // The handlers read the label and listener fields when clicked, so later builder
            // changes reach them.
            binding.dialogNegativeBtn.setOnClickListener(v -> {
                if (mNegativeListener != null) {
                    String text = "";
                    // which is 0 for negative and 1 for positive; the text argument is an empty
                    // string here.
                    mNegativeListener.onClick(0, mNegative.toString(), text);
                }
                dialog.dismiss();
            });

            binding.dialogPositiveBtn.setOnClickListener(v -> {
                if (mPositiveListener != null) {
                    String text = "";
                    mPositiveListener.onClick(1, mPositive.toString(), text);
                }

                // Closes the dialog after the listener, or right away if there is no listener.
                dialog.dismiss();
            });

            return dialog;
        }
    }
}
