package com.eldero.android.splash.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The start screen from the server ("splash"): pictures, the sign-in type and whether the app is
 * shown in grey ("1").
 */
@Keep
public class SplashEntity {

    private String logintype;

    private String opengjr;

    private List<PicsBean> pics;

    public String getLogintype() {
        return logintype;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getOpengjr() {
        return opengjr;
    }

    public void setOpengjr(String opengjr) {
        this.opengjr = opengjr;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public void setPics(List<PicsBean> pics) {
        this.pics = pics;
    }
}
