/*
 * Contract for the agreement provider on top of the shared AgreementService: fetch the agreement
 * asynchronously, read or directly set the held bean, and show or cancel consent dialogs.
 * Implementations render their single held bean, so fetch or set it before showing.
 */
package com.eldero.android.product.appproject.innovation.agreement;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.bean.AgreementBean;
import com.eldero.android.callback.RequestCallBack;
import com.eldero.android.listener.OnNegativeListener;
import com.eldero.android.listener.OnPositiveListener;

public interface AgreementService extends com.eldero.android.service.AgreementService {
    void requestAgreement(RequestCallBack<AgreementBean> callBack);

    AgreementBean getAgreementBean();

    /**
     * Sets the held bean directly from the given texts instead of fetching it.
     */
    void setmAgreementBean(String popupContent, String userAgreementContent, String clientPopupTitle, String userAgreementName, String secretConfig, String appAgreementContent, String secretAgreementName, String appAgreementTips);

    void showAgreement(Context context, OnNegativeListener negativeListener, OnPositiveListener positiveListener);

    void showAgreementTip(Context context, OnNegativeListener negativeListener, OnPositiveListener positiveListener);

    void cancelAgreement();

}
