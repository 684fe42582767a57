package com.bribetor.baselib.model;

/**
 * The signed-in user as the login service gives it. userType "10" is a person, others a legal
 * entity.
 */
public class UserInfoModel {
    private String loginName;
    private String userName;
    private String userMobile;
    private String userCertNum;
    private String corpCertNum;
    private String userSex;
    private String userBirthday;
    private String realLvl;
    private String realLvlName;
    private String isReal;
    private String userType;
    private String pwd;

    public String getLoginName() {
        return loginName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserCertNum() {
        return userCertNum;
    }

    public String getCorpCertNum() {
        return corpCertNum;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getRealLvl() {
        return realLvl;
    }

    public String getRealLvlName() {
        return realLvlName;
    }

    public String getIsReal() {
        return isReal;
    }

    public String getUserType() {
        return userType;
    }

    public String getPwd() {
        return pwd;
    }
}
