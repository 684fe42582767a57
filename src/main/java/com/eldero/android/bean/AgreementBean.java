package com.eldero.android.bean;

import androidx.annotation.Keep;

/**
 * Privacy parameters from the server ("findSecretParameter"). secretflag marks the version, under
 * which the data is also kept locally.
 */
@Keep
public class AgreementBean {

    private String secretflag;

    /** Title of the consent popup. */
    private String clientPopupTitle;

    /** Text of the consent popup. */
    private String popupContent;

    private String userAgreementName;

    private String userAgreementContent;

    private String secretAgreementName;

    /** Content of the privacy agreement. */
    private String secretConfig;

    private String appAgreementContent;

    private String appAgreementTips;

    public String getSecretflag() {
        return secretflag;
    }

    public void setSecretflag(String secretflag) {
        this.secretflag = secretflag;
    }

    public String getClientPopupTitle() {
        return clientPopupTitle;
    }

    public void setClientPopupTitle(String clientPopupTitle) {
        this.clientPopupTitle = clientPopupTitle;
    }

    public String getPopupContent() {
        return popupContent;
    }

    public void setPopupContent(String popupContent) {
        this.popupContent = popupContent;
    }

    public String getUserAgreementName() {
        return userAgreementName;
    }

    public void setUserAgreementName(String userAgreementName) {
        this.userAgreementName = userAgreementName;
    }

    public String getUserAgreementContent() {
        return userAgreementContent;
    }

    public void setUserAgreementContent(String userAgreementContent) {
        this.userAgreementContent = userAgreementContent;
    }

    public String getSecretAgreementName() {
        return secretAgreementName;
    }

    public void setSecretAgreementName(String secretAgreementName) {
        this.secretAgreementName = secretAgreementName;
    }

    public String getSecretConfig() {
        return secretConfig;
    }

    public void setSecretConfig(String secretConfig) {
        this.secretConfig = secretConfig;
    }

    public String getAppAgreementContent() {
        return appAgreementContent;
    }

    public void setAppAgreementContent(String appAgreementContent) {
        this.appAgreementContent = appAgreementContent;
    }

    public String getAppAgreementTips() {
        return appAgreementTips;
    }

    public void setAppAgreementTips(String appAgreementTips) {
        this.appAgreementTips = appAgreementTips;
    }
}
