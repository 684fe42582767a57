package com.eldero.android.bean;

import androidx.annotation.Keep;

/**
 * The signed-in user of the older screens. uuid identifies the user to the services; cardid and
 * papersnumber are the ID-card and certificate numbers.
 */
@Keep
public class UserInfoBean {

    private String uuid;

    private String loginname;

    private String name;

    private String mobile;

    private int usertype;

    private String cardid;

    private String papersnumber;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getUsertype() {
        return usertype;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public String getCardid() {
        return cardid;
    }

    public void setCardid(String cardid) {
        this.cardid = cardid;
    }

    public String getPapersnumber() {
        return papersnumber;
    }

    public void setPapersnumber(String papersnumber) {
        this.papersnumber = papersnumber;
    }
}
