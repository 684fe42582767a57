/*
 * Builds the consent dialog, which shows an agreement summary with tappable agreement names and
 * disagree/agree buttons. Builder gathers the AgreementBean, the button labels and the listeners.
 * setAgreement turns the bean into two Agreement entries. create inflates the layout, links each
 * name in the popup text to AgreementActivity through ARouter, and wires each button to call its
 * listener and then dismiss. onCreate centres the window at 80% of the screen width.
 */
package com.eldero.android.agreement;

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

import com.alibaba.android.arouter.launcher.ARouter;
import app.span.BlueLinkSpan;

import com.eldero.android.agreement.databinding.DialogAgreementBinding;
import com.eldero.android.bean.Agreement;
import com.eldero.android.bean.AgreementBean;
import com.eldero.android.complat.ScreenUtils;
import com.eldero.android.complat.SpannableUtils;
import com.eldero.android.listener.OnNegativeListener;
import com.eldero.android.listener.OnPositiveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目dialog
 */
public class AgreementDialog extends Dialog {

    public AgreementDialog(Context context) {
        // Uses the BottomSheet theme unless a theme is passed.
        this(context, R.style.BottomSheet);
    }

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // A 1080-pixel-wide screen gives a width of 864.
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    public static class Builder {
        private final Context mContext;
        private CharSequence mNegative, mPositive;
        private OnNegativeListener mNegativeListener;
        private OnPositiveListener mPositiveListener;
        private AgreementBean mAgreementBean;
        /**
         * Its order matches clickName, so the index handed to a link callback picks the right
         * entry.
         */
        private List<Agreement> mAgreements;

        public Builder(Context context) {
            mContext = context;
        }

        public AgreementDialog create() {
            // Dialogs built this way cannot be dismissed with back or an outside touch.
            return create(false);
        }

        public Builder setAgreement(AgreementBean AgreementBean) {
            this.mAgreementBean = AgreementBean;
            // Each call replaces the list; a null bean leaves it empty.
            mAgreements = new ArrayList<>();
            if (AgreementBean == null) {
                return this;
            }
            // Index 0 is the user agreement.
            mAgreements.add(new Agreement(AgreementBean.getUserAgreementName(),
                    AgreementBean.getUserAgreementContent()));
            // Index 1 takes its content from getSecretConfig.
            mAgreements.add(new Agreement(AgreementBean.getSecretAgreementName(),
                    AgreementBean.getSecretConfig()));
            return this;
        }

        public Builder setNegativeButton(CharSequence negative, OnNegativeListener listener) {
            this.mNegative = negative;
            this.mNegativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence positive, OnPositiveListener listener) {
            this.mPositive = positive;
            this.mPositiveListener = listener;
            return this;
        }

        public AgreementDialog create(boolean aCancelable) {
            AgreementDialog dialog = new AgreementDialog(mContext);
            DialogAgreementBinding binding = DialogAgreementBinding.inflate(dialog.getLayoutInflater());
            dialog.setCancelable(aCancelable);
            dialog.setContentView(binding.getRoot());
            // Without a bean only the two buttons show.
            if (mAgreementBean == null) {
                binding.dialogTilteTv.setVisibility(View.GONE);
                binding.dialogMsgTv.setVisibility(View.GONE);
            } else {
                binding.dialogTilteTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.dialogTilteTv.setText(mAgreementBean.getClientPopupTitle());
                binding.dialogMsgTv.setMovementMethod(LinkMovementMethod.getInstance());
                // Names are collected in list order, so a tap on a name opens
                // mAgreements.get(index) in AgreementActivity.
                String[] clickName = new String[mAgreements.size()];
                for (int i = 0; i < mAgreements.size(); i++) {
                    clickName[i] = mAgreements.get(i).getAgreementName();
                }
                SpannableString spannableString = SpannableUtils.getSpannable(mAgreementBean.getPopupContent(), clickName,
                  index -> ARouter.getInstance().build("/agreement/AgreementActivity")
                            .withParcelable("agreement", mAgreements.get(index)).navigation()
                        , BlueLinkSpan.INSTANCE);
                // When no span comes back, the message view keeps whatever text the layout gives
                // it.
                if (spannableString != null) {
                    binding.dialogMsgTv.setText(spannableString);
                }
            }
            // Labels stay null if their setters were not called.
            binding.dialogNegativeBtn.setText(mNegative);
            binding.dialogPositiveBtn.setText(mPositive);
            binding.dialogNegativeBtn.setOnClickListener(v -> {
                if (mNegativeListener != null) {
                    // The negative listener gets 0 and the positive one gets 1, each with its
                    // label text; the dialog is dismissed whether or not a listener is set.
                    mNegativeListener.onClick(0, mNegative.toString());
                }
                dialog.dismiss();
            });
            binding.dialogPositiveBtn.setOnClickListener(v -> {
                if (mPositiveListener != null) {
                    mPositiveListener.onClick(1, mPositive.toString());
                }
                dialog.dismiss();
            });
            return dialog;
        }
    }
}
