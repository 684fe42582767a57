/*
 * A dialog pinned to the top of the screen at 60% of the screen width and pushed down by a margin
 * given in dp. The Builder takes the margin and a message, inflates the network layout, fills in
 * the message and wires the confirm button to dismiss the dialog.
 */
package com.eldero.android.product.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.eldero.android.complat.DensityUtils;
import com.eldero.android.complat.ScreenUtils;
import com.eldero.android.product.R;

public class NetworkDialog extends Dialog {

    private View mContentView;
    /**
     * A margin in dp, converted to pixels only in onCreate.
     */
    private float marginTop;

    public NetworkDialog(Context context, float marginTop) {
        super(context, R.style.NetworkDialog);
        this.marginTop = marginTop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With a 1080 px screen, the window is 648 px wide.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.60);
            layoutParams.gravity = Gravity.TOP;
            // With TOP gravity, y is the offset from the top edge. For example, 48 dp at density 3
            // gives 144 px.
            layoutParams.y = DensityUtils.dp2px(marginTop);
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        mContentView = view;
        super.setContentView(view);
    }

    /**
     * This constructor leaves marginTop at 0, so the window sits at the very top.
     */
    public NetworkDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mContentView = view;
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(View view) {
        mContentView = view;
        super.setContentView(view);
    }

    public static class Builder {

        private Context mContext;
        private CharSequence message;
        private float marginTopDp;

        public Builder(Context context, float marginTop) {
            mContext = context;
            marginTopDp = marginTop;
        }

        public NetworkDialog create() {
            return create(true);
        }

        public NetworkDialog.Builder setMessage(CharSequence msg) {
            message = msg;
            return this;
        }

        public NetworkDialog create(boolean cancelable) {
            // The Builder's dp margin goes through the margin constructor, so the dialog always
            // uses the NetworkDialog theme.
            final NetworkDialog dialog = new NetworkDialog(mContext, marginTopDp);
            dialog.setCancelable(cancelable);

            dialog.setContentView(R.layout.dialog_network);
            TextView msgTxt = dialog.findViewById(R.id.tv_tj_network);
            Button confirmBtn = dialog.findViewById(R.id.btn_confirm);
            msgTxt.setText(message);

            // The confirm button only dismisses the dialog. No listener is exposed.
            confirmBtn.setOnClickListener(v -> dialog.dismiss());

            return dialog;
        }
    }
}
