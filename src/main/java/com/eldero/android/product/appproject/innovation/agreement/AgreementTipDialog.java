/*
 * Centred consent dialog showing agreement text with tappable agreement names, and a checkbox that
 * must be ticked before the positive button acts. The Builder collects the title, button labels,
 * listeners and an AgreementBean, which it turns into a two-item list of user and privacy
 * agreements. create inflates the binding, hides parts whose text is empty, links the agreement
 * names to the agreement screen through ARouter, and wires the buttons. The negative button always
 * dismisses; the positive one dismisses only when ticked, otherwise it shows a toast.
 */
package com.eldero.android.product.appproject.innovation.agreement;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldero.android.agreement.databinding.DialogAgreementTipBinding;
import com.eldero.android.bean.Agreement;
import com.eldero.android.bean.AgreementBean;
import com.eldero.android.complat.ScreenUtils;
import com.eldero.android.complat.SpannableUtils;
import com.eldero.android.complat.StringUtils;
import com.eldero.android.complat.ToastUtils;
import com.eldero.android.listener.OnNegativeListener;
import com.eldero.android.listener.OnPositiveListener;
import com.eldero.android.product.R;

import java.util.ArrayList;
import java.util.List;

public class AgreementTipDialog extends Dialog {

    public AgreementTipDialog(@NonNull Context context) {
        // Uses the BottomSheet style when no theme is given.
        this(context, R.style.BottomSheet);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 80% of the screen, for example 1080 px gives 864. This is set in onCreate,
            // which runs when the dialog is first shown and its window exists.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
    }

    public AgreementTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context mContext;
        //以下字段是弹窗所需的主要字段
        private CharSequence mTitle = "提示";
        private CharSequence mPositive;
        private CharSequence mNegative;
        private OnPositiveListener mPositiveListener;
        private OnNegativeListener mNegativeListener;
        private AgreementBean mAgreementBean;
        /**
         * Order matters because a tapped name's position indexes this list: 0 is the user
         * agreement, 1 the privacy agreement.
         */
        private List<Agreement> mAgreements;

        public Builder(@NonNull Context context) {
            this.mContext = context;
        }

        public AgreementTipDialog create() {
            // The no-argument form gives a dialog that back press and outside taps cannot dismiss.
            return create(false);
        }

        public Builder setAgreement(AgreementBean agreementBean) {
            mAgreementBean = agreementBean;
            // The list is rebuilt on each call so entries never pile up; a null bean leaves it
            // empty.
            mAgreements = new ArrayList<>();
            if (mAgreementBean == null) {
                return this;
            }
            mAgreements.add(new Agreement(agreementBean.getUserAgreementName(), agreementBean.getUserAgreementContent()));
            // The privacy entry takes its content from getSecretConfig.
            mAgreements.add(new Agreement(agreementBean.getSecretAgreementName(), agreementBean.getSecretConfig()));
            return this;
        }

        /**
         * 拒绝按钮，事件回调
         *
         * @param negative 如:取消
         */
        public Builder setNegativeButton(CharSequence negative, OnNegativeListener negativeOnNegativeListener) {
            this.mNegative = negative;
            this.mNegativeListener = negativeOnNegativeListener;
            return this;
        }

        /**
         * 确定按钮，事件回调
         *
         * @param positive 如:确定
         */
        public Builder setPositiveButton(CharSequence positive, OnPositiveListener positiveOnPositiveListener) {
            this.mPositive = positive;
            this.mPositiveListener = positiveOnPositiveListener;
            return this;
        }

        /**
         * 标题
         *
         * @param title 如:提示
         */
        public Builder setTitle(CharSequence title) {
            this.mTitle = title;
            return this;
        }

        public AgreementTipDialog create(boolean cancelable) {
            AgreementTipDialog dialog = new AgreementTipDialog(mContext);
            DialogAgreementTipBinding tipBinding = DialogAgreementTipBinding.inflate(dialog.getLayoutInflater());
            dialog.setCancelable(cancelable);
            dialog.setContentView(tipBinding.getRoot());
            tipBinding.dialogTilteTv.setVisibility(StringUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);//标题
            tipBinding.dialogTilteTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tipBinding.dialogTilteTv.setText(mTitle);
            // With no bean, both text views are hidden and no links are built.
            if (mAgreementBean == null) {
                tipBinding.dialogSubtilteTv.setVisibility(View.GONE);
                tipBinding.dialogMsgTv.setVisibility(View.GONE);
            } else {
                tipBinding.dialogSubtilteTv.setText(mAgreementBean.getAppAgreementContent());//重点协议内容
                // Clickable spans only receive taps when LinkMovementMethod is set.
                tipBinding.dialogMsgTv.setMovementMethod(LinkMovementMethod.getInstance());
                // Names follow the order of mAgreements so a position maps back to the matching
                // entry.
                String[] agreementNames = new String[mAgreements.size()];
                for (int i = 0; i < mAgreements.size(); i++) {
                    agreementNames[i] = mAgreements.get(i).getAgreementName();
                }
                // The click callback's position indexes mAgreements to open the agreement screen
                // with that entry; the second callback turns off underlining.
                SpannableString spannableString = SpannableUtils.getSpannable(mAgreementBean.getAppAgreementTips(), agreementNames, position ->
                        ARouter.getInstance().build("/agreement/AgreementActivity").withParcelable("agreement", mAgreements.get(position)).navigation(),
                        ds -> ds.setUnderlineText(false));
                // On a null result the message view keeps its layout text.
                if (spannableString != null) {
                    tipBinding.dialogMsgTv.setText(spannableString);
                }
            }
            tipBinding.dialogNegativeBtn.setVisibility(StringUtils.isEmpty(mNegative) ? View.GONE : View.VISIBLE);
            //底部左侧按钮（一般为取消）
            tipBinding.dialogNegativeBtn.setText(mNegative);
            //底部右侧按钮（一般为确定）
            tipBinding.dialogPositiveBtn.setVisibility(StringUtils.isEmpty(mPositive) ? View.GONE : View.VISIBLE);
            tipBinding.dialogPositiveBtn.setText(mPositive);
            // The divider shows only when both buttons are visible.
            tipBinding.dialogVerticalDivierView.setVisibility(StringUtils.isEmpty(mNegative) || StringUtils.isEmpty(mPositive) ? View.GONE : View.VISIBLE);
            //同意勾选框状态监听
            tipBinding.dialogAgreeCheck.setOnCheckedChangeListener((buttonView, isChecked) ->
                    tipBinding.dialogPositiveBtn.setSelected(isChecked));
            //设置按钮点击事件
            tipBinding.dialogNegativeBtn.setOnClickListener(v -> {
                if (mNegativeListener != null) {
                    // Index 0 marks the negative button and 1 the positive one.
                    mNegativeListener.onClick(0, mNegative.toString());
                }
                dialog.dismiss();
            });
            tipBinding.dialogPositiveBtn.setOnClickListener(v -> {
                // Checked at click time, so an unticked box keeps the dialog open and the listener
                // uncalled.
                if (tipBinding.dialogAgreeCheck.isChecked()) {
                    if (mPositiveListener != null) {
                        mPositiveListener.onClick(1, mPositive.toString());
                    }
                    dialog.dismiss();
                } else {
                    ToastUtils.showShort("请先阅读并同意授权协议");
                }
            });
            return dialog;
        }
    }
}
