/*
 * Holds one user's profile, identity-document, real-name-verification and corporate details as
 * forty String fields and one Boolean, and lets that record travel between Android components as a
 * Parcelable. Callers fill it through the all-argument constructor or the setters, and read it
 * back through the getters. To send it, the framework calls writeToParcel, which writes every
 * field in a fixed sequence. CREATOR rebuilds it through the Parcel constructor, which reads the
 * same sequence back. The two methods share no tags or lengths per field, so their orders must
 * stay identical or every value after the first mismatch lands in the wrong field.
 */
package com.eldero.android.product.appproject.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * Stops code shrinking from removing or renaming this class and its members, so anything that
 * finds these fields or the CREATOR by name still works in release builds.
 */
@Keep
public class UserInfoNewBean implements Parcelable {

    private String isReal;                  //是否实名认证
    private String graduateSchool;          //毕业院校
    private String homePlace;               //户口所在地
    private String userCertEffDate;         //用户证件生效日期
    private String realLvlName;             //认证级别名称
    private String corpType;                //法人类型
    private String userPhone;               //座机号
    private String tokenNo;                 //token号
    private String corpCertKey;             //法人证件关键字
    private String realWayName;             //认证方式名称
    private String realLvl;                 //认证级别
    private String userEdu;                 //文化程度
    private String corpCertType;            //法人证件类型
    private String loginTime;               //登录时间
    private String userMobile;              //手机号
    private String loginName;               //登录名
    private String userCertNum;             //证件号
    private String realWay;                 //认证方式
    private String userWxId;                //微信id
    private String userAliId;               //支付宝id
    private String userCertType;            //证件类型
    private String userBirthday;            //用户生日
    private String userCertTypeName;        //证件类型名称
    private String userNation;              //民族
    private String userSex;                 //性别
    private String corpCertNum;             //法人证件号
    private String corpTypeName;            //法人类型名称
    private String accountType;             //用户类型
    private String corpCertTypeName;        //法人证件名称
    private String userWork;                //职业
    /**
     * A boxed Boolean rather than boolean, so it has three states (null, true, false); the parcel
     * code keeps all three.
     */
    private Boolean pwdFlag;                //密码标志
    private String corpName;                //法人名称
    private String userName;                //用户姓名
    private String userId;                  //用户Id
    private String userCertKey;             //证件关键字
    private String createTime;              //创建时间
    private String userCertExpDate;         //用户证件失效日期
    private String userTypeName;            //用户类型名称
    private String userMail;                //用户邮箱
    private String userType;                //用户类型
    /**
     * Has no comment of its own; it is kept apart from userId and is the last value in the parcel
     * order.
     */
    private String id;

    /**
     * Getters hand back the stored reference unchanged; after the no-argument constructor every
     * one of them returns null until a setter or the full constructor fills it.
     */
    public String getAccountType() {
        return accountType;
    }

    public String getCorpCertKey() {
        return corpCertKey;
    }

    public String getCorpCertNum() {
        return corpCertNum;
    }

    public String getCorpCertType() {
        return corpCertType;
    }

    public String getCorpCertTypeName() {
        return corpCertTypeName;
    }

    public String getCorpName() {
        return corpName;
    }

    public String getCorpType() {
        return corpType;
    }

    public String getCorpTypeName() {
        return corpTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public String getHomePlace() {
        return homePlace;
    }

    public String getId() {
        return id;
    }

    public String getIsReal() {
        return isReal;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginTime() {
        return loginTime;
    }

    /**
     * May return null; writing if (getPwdFlag()) unboxes the value and throws NullPointerException
     * when it was never set.
     */
    public Boolean getPwdFlag() {
        return pwdFlag;
    }

    public String getRealLvl() {
        return realLvl;
    }

    public String getRealLvlName() {
        return realLvlName;
    }

    public String getRealWay() {
        return realWay;
    }

    public String getRealWayName() {
        return realWayName;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public String getUserAliId() {
        return userAliId;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserCertEffDate() {
        return userCertEffDate;
    }

    public String getUserCertExpDate() {
        return userCertExpDate;
    }

    public String getUserCertKey() {
        return userCertKey;
    }

    public String getUserCertNum() {
        return userCertNum;
    }

    public String getUserCertType() {
        return userCertType;
    }

    public String getUserCertTypeName() {
        return userCertTypeName;
    }

    public String getUserEdu() {
        return userEdu;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMail() {
        return userMail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNation() {
        return userNation;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserTypeName() {
        return userTypeName;
    }

    public String getUserWork() {
        return userWork;
    }

    public String getUserWxId() {
        return userWxId;
    }

    /**
     * Setters check nothing: null, empty or malformed values are stored as given, and a null
     * String survives a parcel round trip because writeString and readString carry null through.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setCorpCertKey(String corpCertKey) {
        this.corpCertKey = corpCertKey;
    }

    public void setCorpCertNum(String corpCertNum) {
        this.corpCertNum = corpCertNum;
    }

    public void setCorpCertType(String corpCertType) {
        this.corpCertType = corpCertType;
    }

    public void setCorpCertTypeName(String corpCertTypeName) {
        this.corpCertTypeName = corpCertTypeName;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public void setCorpType(String corpType) {
        this.corpType = corpType;
    }

    public void setCorpTypeName(String corpTypeName) {
        this.corpTypeName = corpTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setGraduateSchool(String graduateSchool) {
        this.graduateSchool = graduateSchool;
    }

    public void setHomePlace(String homePlace) {
        this.homePlace = homePlace;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsReal(String isReal) {
        this.isReal = isReal;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    /**
     * Passing null here is allowed and is encoded as byte 0 when parcelled.
     */
    public void setPwdFlag(Boolean pwdFlag) {
        this.pwdFlag = pwdFlag;
    }

    public void setRealLvl(String realLvl) {
        this.realLvl = realLvl;
    }

    public void setRealLvlName(String realLvlName) {
        this.realLvlName = realLvlName;
    }

    public void setRealWay(String realWay) {
        this.realWay = realWay;
    }

    public void setRealWayName(String realWayName) {
        this.realWayName = realWayName;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public void setUserAliId(String userAliId) {
        this.userAliId = userAliId;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserCertEffDate(String userCertEffDate) {
        this.userCertEffDate = userCertEffDate;
    }

    public void setUserCertExpDate(String userCertExpDate) {
        this.userCertExpDate = userCertExpDate;
    }

    public void setUserCertKey(String userCertKey) {
        this.userCertKey = userCertKey;
    }

    public void setUserCertNum(String userCertNum) {
        this.userCertNum = userCertNum;
    }

    public void setUserCertType(String userCertType) {
        this.userCertType = userCertType;
    }

    public void setUserCertTypeName(String userCertTypeName) {
        this.userCertTypeName = userCertTypeName;
    }

    public void setUserEdu(String userEdu) {
        this.userEdu = userEdu;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMail(String userMail) {
        this.userMail = userMail;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNation(String userNation) {
        this.userNation = userNation;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserTypeName(String userTypeName) {
        this.userTypeName = userTypeName;
    }

    public void setUserWork(String userWork) {
        this.userWork = userWork;
    }

    public void setUserWxId(String userWxId) {
        this.userWxId = userWxId;
    }

    /**
     * Parameters follow the field declaration order, which is also the parcel order. Every
     * argument is a String except the 31st, pwdFlag, so swapping two String arguments still
     * compiles and silently stores values in the wrong fields.
     */
    public UserInfoNewBean(String isReal, String graduateSchool, String homePlace, String userCertEffDate, String realLvlName, String corpType, String userPhone, String tokenNo, String corpCertKey, String realWayName, String realLvl, String userEdu, String corpCertType, String loginTime, String userMobile, String loginName, String userCertNum, String realWay, String userWxId, String userAliId, String userCertType, String userBirthday, String userCertTypeName, String userNation, String userSex, String corpCertNum, String corpTypeName, String accountType, String corpCertTypeName, String userWork, Boolean pwdFlag, String corpName, String userName, String userId, String userCertKey, String createTime, String userCertExpDate, String userTypeName, String userMail, String userType, String id) {
        this.isReal = isReal;
        this.graduateSchool = graduateSchool;
        this.homePlace = homePlace;
        this.userCertEffDate = userCertEffDate;
        this.realLvlName = realLvlName;
        this.corpType = corpType;
        this.userPhone = userPhone;
        this.tokenNo = tokenNo;
        this.corpCertKey = corpCertKey;
        this.realWayName = realWayName;
        this.realLvl = realLvl;
        this.userEdu = userEdu;
        this.corpCertType = corpCertType;
        this.loginTime = loginTime;
        this.userMobile = userMobile;
        this.loginName = loginName;
        this.userCertNum = userCertNum;
        this.realWay = realWay;
        this.userWxId = userWxId;
        this.userAliId = userAliId;
        this.userCertType = userCertType;
        this.userBirthday = userBirthday;
        this.userCertTypeName = userCertTypeName;
        this.userNation = userNation;
        this.userSex = userSex;
        this.corpCertNum = corpCertNum;
        this.corpTypeName = corpTypeName;
        this.accountType = accountType;
        this.corpCertTypeName = corpCertTypeName;
        this.userWork = userWork;
        this.pwdFlag = pwdFlag;
        this.corpName = corpName;
        this.userName = userName;
        this.userId = userId;
        this.userCertKey = userCertKey;
        this.createTime = createTime;
        this.userCertExpDate = userCertExpDate;
        this.userTypeName = userTypeName;
        this.userMail = userMail;
        this.userType = userType;
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the flattened data holds only strings and one byte, with no file
        // descriptors to flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields one after another with no names or markers, and the flags argument is
        // not consulted. The Parcel constructor must read them in exactly this order; adding,
        // removing or moving a field here without the same change there shifts every later value.
        dest.writeString(this.isReal);
        dest.writeString(this.graduateSchool);
        dest.writeString(this.homePlace);
        dest.writeString(this.userCertEffDate);
        dest.writeString(this.realLvlName);
        dest.writeString(this.corpType);
        dest.writeString(this.userPhone);
        dest.writeString(this.tokenNo);
        dest.writeString(this.corpCertKey);
        dest.writeString(this.realWayName);
        dest.writeString(this.realLvl);
        dest.writeString(this.userEdu);
        dest.writeString(this.corpCertType);
        dest.writeString(this.loginTime);
        dest.writeString(this.userMobile);
        dest.writeString(this.loginName);
        dest.writeString(this.userCertNum);
        dest.writeString(this.realWay);
        dest.writeString(this.userWxId);
        dest.writeString(this.userAliId);
        dest.writeString(this.userCertType);
        dest.writeString(this.userBirthday);
        dest.writeString(this.userCertTypeName);
        dest.writeString(this.userNation);
        dest.writeString(this.userSex);
        dest.writeString(this.corpCertNum);
        dest.writeString(this.corpTypeName);
        dest.writeString(this.accountType);
        dest.writeString(this.corpCertTypeName);
        // userWork is the last string before the single pwdFlag byte; the reader expects exactly
        // one byte at this point.
        dest.writeString(this.userWork);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte(this.pwdFlag == null ? (byte) 0 : this.pwdFlag ? (byte) 1 : (byte) 2);
        // Strings resume after the pwdFlag byte. If the byte were written as a String, or dropped,
        // corpName and every later field would read misaligned data.
        dest.writeString(this.corpName);
        dest.writeString(this.userName);
        dest.writeString(this.userId);
        dest.writeString(this.userCertKey);
        dest.writeString(this.createTime);
        dest.writeString(this.userCertExpDate);
        dest.writeString(this.userTypeName);
        dest.writeString(this.userMail);
        dest.writeString(this.userType);
        // id closes the record; any field appended later must be written after it and read after
        // it in the Parcel constructor.
        dest.writeString(this.id);
    }

    /**
     * Leaves every field null, pwdFlag included; the object is meant to be filled through the
     * setters afterwards.
     */
    public UserInfoNewBean() {
    }

    /**
     * Mirrors writeToParcel step for step and is the only path CREATOR uses to rebuild an
     * instance. It assumes the parcel was produced by writeToParcel; data in any other layout
     * fills fields with the wrong values rather than failing.
     */
    public UserInfoNewBean(Parcel in) {
        this.isReal = in.readString();
        this.graduateSchool = in.readString();
        this.homePlace = in.readString();
        this.userCertEffDate = in.readString();
        this.realLvlName = in.readString();
        this.corpType = in.readString();
        this.userPhone = in.readString();
        this.tokenNo = in.readString();
        this.corpCertKey = in.readString();
        this.realWayName = in.readString();
        this.realLvl = in.readString();
        this.userEdu = in.readString();
        this.corpCertType = in.readString();
        this.loginTime = in.readString();
        this.userMobile = in.readString();
        this.loginName = in.readString();
        this.userCertNum = in.readString();
        this.realWay = in.readString();
        this.userWxId = in.readString();
        this.userAliId = in.readString();
        this.userCertType = in.readString();
        this.userBirthday = in.readString();
        this.userCertTypeName = in.readString();
        this.userNation = in.readString();
        this.userSex = in.readString();
        this.corpCertNum = in.readString();
        this.corpTypeName = in.readString();
        this.accountType = in.readString();
        this.corpCertTypeName = in.readString();
        this.userWork = in.readString();
        // Reads the one-byte pwdFlag encoding at the same point where writeToParcel wrote it,
        // between userWork and corpName.
        byte tmpPwdFlag = in.readByte();
        // Decodes the byte: 0 gives null, 1 gives true, and anything else gives false. For
        // example, pwdFlag false is written as 2; on reading, 2 is not 0 and not 1, so the result
        // is Boolean.FALSE. An unexpected byte such as 7 would likewise become false rather than
        // raise an error.
        this.pwdFlag = tmpPwdFlag == 0 ? null : tmpPwdFlag == 1;
        this.corpName = in.readString();
        this.userName = in.readString();
        this.userId = in.readString();
        this.userCertKey = in.readString();
        this.createTime = in.readString();
        this.userCertExpDate = in.readString();
        this.userTypeName = in.readString();
        this.userMail = in.readString();
        this.userType = in.readString();
        this.id = in.readString();
    }

    /**
     * The Android framework looks this field up by its exact name, CREATOR, and it must be public
     * static final, when it unparcels the object; without it, reading an instance from an Intent
     * or Bundle fails at runtime.
     */
    public static final Parcelable.Creator<UserInfoNewBean> CREATOR = new Parcelable.Creator<UserInfoNewBean>() {
        @Override
        public UserInfoNewBean createFromParcel(Parcel source) {
            // Delegates all reading to the Parcel constructor, so the field order lives in one
            // place on the read side.
            return new UserInfoNewBean(source);
        }

        @Override
        public UserInfoNewBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // it when it unparcels arrays of this type.
            return new UserInfoNewBean[size];
        }
    };
}
