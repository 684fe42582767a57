package com.eldero.android.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.bean.AgreementBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.listener.OnNegativeListener;
import com.eldero.android.listener.OnPositiveListener;

/**
 * Privacy-agreement provider. The show methods display the bean held when they are called, so
 * requestAgreement or setmAgreementBean should run first.
 */
public interface AgreementService extends IProvider {
    void requestAgreement(RequestCallBack<AgreementBean> callBack);

    AgreementBean getAgreementBean();

    void setmAgreementBean(String popupContent, String userAgreementContent, String clientPopupTitle, String userAgreementName, String secretConfig, String appAgreementContent, String secretAgreementName, String appAgreementTips);

    void showAgreement(Context context, OnNegativeListener negativeListener, OnPositiveListener positiveListener);

    void showAgreementTip(Context context, OnNegativeListener negativeListener, OnPositiveListener positiveListener);

    /** Closes the dialog opened by showAgreement, if any. */
    void cancelAgreement();
}
