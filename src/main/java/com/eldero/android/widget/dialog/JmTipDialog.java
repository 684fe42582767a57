package com.eldero.android.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.eldero.android.widget.R;

/**
 * Small dark tip box in the middle of the screen: a spinner for icon type 1 (loading) and a line
 * of text. It never closes on an outside touch.
 */
public class JmTipDialog extends AppCompatDialog {

    private static final int ICON_TYPE_LOADING = 1;

    private JmTipDialog(Context context) {
        super(context, R.style.JmTipDialog);
    }

    public static class Builder {

        private final Context mContext;
        private int mIconType;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 1 shows the loading spinner; any other value shows no icon.
         */
        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        /**
         * Not cancelable: the back key does not close it.
         */
        public JmTipDialog create() {
            return create(false);
        }

        public JmTipDialog create(boolean cancelable) {
            JmTipDialog dialog = new JmTipDialog(mContext);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.jm_tip_dialog);
            dialog.findViewById(R.id.jm_tip_loading)
                    .setVisibility(mIconType == ICON_TYPE_LOADING ? View.VISIBLE : View.GONE);
            TextView wordTv = dialog.findViewById(R.id.jm_tip_word);
            wordTv.setVisibility(TextUtils.isEmpty(mTipWord) ? View.GONE : View.VISIBLE);
            wordTv.setText(mTipWord);
            return dialog;
        }
    }
}
