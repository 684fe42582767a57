package com.eldero.android.message.setting;

import androidx.annotation.Keep;

/**
 * Whether the user receives messages of one app ("getsubcriptionstateweb"): subscriptionState
 * "1" means on, "0" off.
 */
@Keep
public class MsgSetting {

    private String appcode;

    private String appname;

    private String subscriptionState;

    public String getAppcode() {
        return appcode;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public String getSubscriptionState() {
        return subscriptionState;
    }

    public void setSubscriptionState(String subscriptionState) {
        this.subscriptionState = subscriptionState;
    }
}
