package com.eldero.android.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.eldero.android.widget.R;

/**
 * Centered message dialog with an optional input line and up to two buttons (negative on the
 * left, positive on the right). Built only through Builder.
 */
public class JmDialog extends AppCompatDialog {

    /** which value passed to OnNegativeListener. */
    private static final int BUTTON_NEGATIVE = 0;
    /** which value passed to OnPositiveListener. */
    private static final int BUTTON_POSITIVE = 1;

    private JmDialog(Context context) {
        super(context, R.style.JmDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
    }

    public static class Builder {

        private final Context mContext;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private boolean mShowEdit;
        private CharSequence mEditText;
        private CharSequence mPositive;
        private CharSequence mNegative;
        private OnPositiveListener mPositiveListener;
        private OnNegativeListener mNegativeListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        /**
         * Shows an empty input line; its text is passed to the button listeners.
         */
        public Builder setEditText() {
            return setEditText(null);
        }

        /**
         * Shows an input line filled with text; its text is passed to the button listeners.
         */
        public Builder setEditText(CharSequence text) {
            mShowEdit = true;
            mEditText = text;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, OnPositiveListener listener) {
            mPositive = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnNegativeListener listener) {
            mNegative = text;
            mNegativeListener = listener;
            return this;
        }

        public JmDialog create() {
            return create(true);
        }

        public JmDialog create(boolean cancelable) {
            final JmDialog dialog = new JmDialog(mContext);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.setContentView(R.layout.jm_dialog);

            TextView titleTv = dialog.findViewById(R.id.jm_dialog_title);
            titleTv.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            titleTv.setText(mTitle);
            TextView messageTv = dialog.findViewById(R.id.jm_dialog_message);
            messageTv.setVisibility(TextUtils.isEmpty(mMessage) ? View.GONE : View.VISIBLE);
            messageTv.setText(mMessage);
            final EditText editText = dialog.findViewById(R.id.jm_dialog_edit);
            editText.setVisibility(mShowEdit ? View.VISIBLE : View.GONE);
            if (mEditText != null) {
                editText.setText(mEditText);
                editText.setSelection(mEditText.length());
            }

            Button negativeBtn = dialog.findViewById(R.id.jm_dialog_negative_btn);
            Button positiveBtn = dialog.findViewById(R.id.jm_dialog_positive_btn);
            boolean hasNegative = !TextUtils.isEmpty(mNegative);
            boolean hasPositive = !TextUtils.isEmpty(mPositive);
            negativeBtn.setText(mNegative);
            positiveBtn.setText(mPositive);
            negativeBtn.setVisibility(hasNegative ? View.VISIBLE : View.GONE);
            positiveBtn.setVisibility(hasPositive ? View.VISIBLE : View.GONE);
            dialog.findViewById(R.id.jm_dialog_vertical_divider)
                    .setVisibility(hasNegative && hasPositive ? View.VISIBLE : View.GONE);
            dialog.findViewById(R.id.jm_dialog_horizontal_divider)
                    .setVisibility(hasNegative || hasPositive ? View.VISIBLE : View.GONE);
            // A single button spans the width, so it takes both rounded bottom corners.
            if (hasNegative && !hasPositive) {
                negativeBtn.setBackgroundResource(R.drawable.jm_dialog_button_selector);
            } else if (hasPositive && !hasNegative) {
                positiveBtn.setBackgroundResource(R.drawable.jm_dialog_button_selector);
            }

            negativeBtn.setOnClickListener(v -> {
                dialog.dismiss();
                if (mNegativeListener != null) {
                    mNegativeListener.onClick(BUTTON_NEGATIVE, mNegative.toString(), inputOf(editText));
                }
            });
            positiveBtn.setOnClickListener(v -> {
                dialog.dismiss();
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(BUTTON_POSITIVE, mPositive.toString(), inputOf(editText));
                }
            });
            return dialog;
        }

        /**
         * The input line's text, or null when the dialog has no input line.
         */
        private String inputOf(EditText editText) {
            return mShowEdit ? editText.getText().toString() : null;
        }

        /**
         * which is 1, click the button's text, input the input line's text (null
         * without one).
         */
        public interface OnPositiveListener {
            void onClick(int which, String click, String input);
        }

        /**
         * which is 0, click the button's text, input the input line's text (null
         * without one).
         */
        public interface OnNegativeListener {
            void onClick(int which, String click, String input);
        }
    }
}
