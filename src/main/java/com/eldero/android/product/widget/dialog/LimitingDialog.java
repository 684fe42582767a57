/*
 * A dialog centred at 80% of the screen width, built only through its Builder with an optional
 * title, message and up to two buttons. create inflates the layout, fills the views, then
 * initButtons decides which buttons and dividers show from how many set*Button calls were made.
 * With two buttons, a 15-second CountDownTimer keeps the positive button unclickable and relabels
 * it each second with the time left, then makes it clickable again at the end. A tap on the
 * positive button calls its listener, stops the timer and dismisses the dialog. The negative
 * button only hands the dialog to its listener.
 */
package com.eldero.android.product.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.eldero.android.complat.ScreenUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.product.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LimitingDialog extends Dialog {

    /**
     * Each setContentView overload records the view it was given here.
     */
    private View mContentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // With a 1080 px screen, the window is 864 px wide.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.80);
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied.
        View view = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        mContentView = view;
        super.setContentView(view);
    }

    /**
     * Both constructors are private, so dialogs come only from Builder.create, by default with the
     * BottomSheet theme.
     */
    private LimitingDialog(Context context) {
        this(context, R.style.BottomSheet);
    }

    private LimitingDialog(Context context, int themeResId) {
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
        private CharSequence mTitle;
        private CharSequence message;
        private CharSequence mPositive;
        private CharSequence mNegative;
        private OnPositiveListener mPositiveListener;
        private OnNegativeListener mNegativeListener;
        /**
         * Records one entry per set*Button call, and initButtons uses only the count. Calling
         * setPositiveButton twice leaves two entries and gives the two-button layout.
         */
        private List<CharSequence> list = new ArrayList<>();
        private MyCountInDialog myCount;
        /**
         * These view references are overwritten on each create, so the timer and initButtons act
         * on the most recently created dialog.
         */
        private Button positiveBtn, negativeBtn;
        private View horizontalDivier;  //两个按钮上面的分割线
        private View verticalDivier;  //两个按钮中间的分割线

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * This must run after create has looked up the buttons and dividers, or the view fields
         * are still null.
         */
        private void initButtons() {
            if (list == null || list.size() == 0) {
                horizontalDivier.setVisibility(View.GONE);
                verticalDivier.setVisibility(View.GONE);
                positiveBtn.setVisibility(View.GONE);
                negativeBtn.setVisibility(View.GONE);
            } else {
                horizontalDivier.setVisibility(View.VISIBLE);
                positiveBtn.setVisibility(View.VISIBLE);
                negativeBtn.setVisibility(View.VISIBLE);
                if (list.size() == 1) {
                    verticalDivier.setVisibility(View.GONE); //分割线
                    // With one entry, normally only one label is set. The other button is hidden
                    // and the remaining one takes the full-width background.
                    if (!StringUtils.isEmpty(mPositive)) {
                        negativeBtn.setVisibility(View.GONE);
                        positiveBtn.setBackgroundResource(R.drawable.jm_dialog_button_selector);
                    }
                    if (!StringUtils.isEmpty(mNegative)) {
                        positiveBtn.setVisibility(View.GONE);
                        negativeBtn.setBackgroundResource(R.drawable.jm_dialog_button_selector);
                    }
                } else if (list.size() == 2) {
                    verticalDivier.setVisibility(View.VISIBLE);//分割线
                    positiveBtn.setBackgroundResource(R.drawable.jm_dialog_button_left_selector);
                    negativeBtn.setBackgroundResource(R.drawable.jm_dialog_button_right_selector);
                    // Any earlier timer is stopped before a new one starts, so two timers never
                    // write to the same button.
                    if (myCount != null) {
                        myCount.cancel();
                    }
                    // A 15,000 ms total with a 1,000 ms tick.
                    myCount = new MyCountInDialog(15000, 1000, this);
                    myCount.start();
                }
            }
        }

        public LimitingDialog create() {
            return create(true);
        }

        public Builder setMessage(CharSequence msg) {
            message = msg;
            return this;
        }

        public Builder setNegativeButton(CharSequence negative, OnNegativeListener listener) {
            mNegative = negative;
            list.add(mNegative);
            mNegativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence positive, OnPositiveListener listener) {
            mPositive = positive;
            list.add(mPositive);
            mPositiveListener = listener;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public LimitingDialog create(boolean cancelable) {
            final LimitingDialog dialog = new LimitingDialog(mContext);
            dialog.setCancelable(cancelable);

            dialog.setContentView(R.layout.dialog_limiting);
            TextView titleTxt = dialog.findViewById(R.id.dialog_tilte_tv);
            TextView msgTxt = dialog.findViewById(R.id.dialog_msg_tv);
            positiveBtn = dialog.findViewById(R.id.dialog_positive_btn);
            negativeBtn = dialog.findViewById(R.id.dialog_negative_btn);
            horizontalDivier = dialog.findViewById(R.id.dialog_horizontal_divier_view);
            verticalDivier = dialog.findViewById(R.id.dialog_vertical_divier_view);

            // An empty title or message hides its TextView entirely.
            titleTxt.setVisibility(StringUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
            titleTxt.setText(mTitle);
            msgTxt.setVisibility(StringUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            msgTxt.setText(message);
            positiveBtn.setText(mPositive);
            negativeBtn.setText(mNegative);
            initButtons();

            negativeBtn.setOnClickListener(v -> {
                if (mNegativeListener != null) {
                    // The negative button passes which = 0 and the dialog itself. It neither
                    // dismisses the dialog nor stops the timer; the listener decides.
                    mNegativeListener.onClick(0, mNegative.toString(), dialog);
                }
            });

            positiveBtn.setOnClickListener(v -> {
                if (mPositiveListener != null) {
                    // The positive button passes which = 1. Stopping the timer next keeps onFinish
                    // from relabelling a dismissed dialog's button.
                    mPositiveListener.onClick(1, mPositive.toString());
                }
                if (myCount != null) {
                    myCount.cancel();
                }
                dialog.dismiss();
            });

            return dialog;
        }

        public interface OnNegativeListener {
            void onClick(int which, String content, LimitingDialog dialog);
        }

        public interface OnPositiveListener {
            void onClick(int which, String content);
        }

        /**
         * 15秒定时器
         */
        public static class MyCountInDialog extends CountDownTimer {
            /**
             * A weak reference, so a running timer does not keep the Builder alive. Each callback
             * re-checks it for null.
             */
            private final WeakReference<Builder> mBuilder;

            public MyCountInDialog(long millisInFuture, long countDownInterval, Builder builder) {
                super(millisInFuture, countDownInterval);  //参数依次为总时长,和计时的时间间隔
                mBuilder = new WeakReference<>(builder);
            }

            @Override
            public void onFinish() {  //计时完毕时触发
                if (mBuilder.get() != null) {
                    // When the countdown ends, the button gets its plain label and becomes
                    // clickable again.
                    mBuilder.get().positiveBtn.setText("刷新");
                    mBuilder.get().positiveBtn.setClickable(true);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {  //计时过程显示
                if (mBuilder.get() != null) {
                    // The integer seconds are rounded up by adding 1. At 14,990 ms left, 14 + 1
                    // shows 15; at 990 ms, it shows 1.
                    mBuilder.get().positiveBtn.setText(new StringBuilder("（").append(millisUntilFinished / 1000 + 1).append("秒）刷新").toString());
                    mBuilder.get().positiveBtn.setClickable(false);
                }
            }
        }
    }
}
