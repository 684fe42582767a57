/*
 * Holds one channel entry as 24 string fields with plain getters and setters, and converts it to
 * and from an Android Parcel so it can be passed in an Intent or Bundle. writeToParcel and the
 * Parcel constructor handle the fields in exactly the same order, and Android reaches that
 * constructor through CREATOR. HomeMoreDialog reads name, firstpic and compoundPic to label grid
 * cells and pick icon URLs, and hands the whole entry to factoryService to get a page URL.
 */
package com.eldero.android.channel.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class ChannelBean implements Parcelable {

    private String id;

    private String havenew;

    private String channeltype;

    /**
     * Image URL that HomeMoreDialog uses for the selected and pressed icon states.
     */
    private String firstpic;

    /**
     * Image URL that HomeMoreDialog uses for the default icon state.
     */
    private String compoundPic;

    /**
     * Shown as the grid label and sent as tabbarName in the click analytics.
     */
    private String name;

    private String orderid;

    private String coltype;

    private String type;

    /**
     * Stored as a String like every field here; this class does no parsing or checking of values.
     */
    private String islogin;

    private String hudongtype;

    private String hudongurl;

    private String inventtype;

    private String hudongname;

    private String remark;

    private String cateimgurl;

    private String lightappurl;

    private String issearch;

    private String bannerid;

    private String weibotype;

    private String commontype;

    private String weexOffline;

    private String weexurl;

    private String propertyContent;

    // 获取bannerID值
    public String getBannerid() {
        return bannerid;
    }

    /**
     * Every getter returns the stored reference with no defaulting, so an unset field comes back
     * null.
     */
    public String getCateimgurl() {
        return cateimgurl;
    }

    public String getChanneltype() {
        return channeltype;
    }

    public String getColtype() {
        return coltype;
    }

    public String getCommontype() {
        return commontype;
    }

    public String getCompoundPic() {
        return compoundPic;
    }

    public String getFirstpic() {
        return firstpic;
    }

    public String getHavenew() {
        return havenew;
    }

    public String getHudongname() {
        return hudongname;
    }

    public String getHudongtype() {
        return hudongtype;
    }

    public String getHudongurl() {
        return hudongurl;
    }

    public String getId() {
        return id;
    }

    public String getInventtype() {
        return inventtype;
    }

    public String getIslogin() {
        return islogin;
    }

    public String getIssearch() {
        return issearch;
    }

    public String getLightappurl() {
        return lightappurl;
    }

    public String getName() {
        return name;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPropertyContent() {
        return propertyContent;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public String getWeexOffline() {
        return weexOffline;
    }

    public String getWeexurl() {
        return weexurl;
    }

    public String getWeibotype() {
        return weibotype;
    }

    /**
     * Every setter stores the value as given, null included, with no trimming or validation.
     */
    public void setBannerid(String bannerid) {
        this.bannerid = bannerid;
    }

    public void setCateimgurl(String cateimgurl) {
        this.cateimgurl = cateimgurl;
    }

    public void setChanneltype(String channeltype) {
        this.channeltype = channeltype;
    }

    public void setColtype(String coltype) {
        this.coltype = coltype;
    }

    public void setCommontype(String commontype) {
        this.commontype = commontype;
    }

    public void setCompoundPic(String compoundPic) {
        this.compoundPic = compoundPic;
    }

    public void setFirstpic(String firstpic) {
        this.firstpic = firstpic;
    }

    public void setHavenew(String havenew) {
        this.havenew = havenew;
    }

    public void setHudongname(String hudongname) {
        this.hudongname = hudongname;
    }

    public void setHudongtype(String hudongtype) {
        this.hudongtype = hudongtype;
    }

    public void setHudongurl(String hudongurl) {
        this.hudongurl = hudongurl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventtype(String inventtype) {
        this.inventtype = inventtype;
    }

    public void setIslogin(String islogin) {
        this.islogin = islogin;
    }

    public void setIssearch(String issearch) {
        this.issearch = issearch;
    }

    public void setLightappurl(String lightappurl) {
        this.lightappurl = lightappurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPropertyContent(String propertyContent) {
        this.propertyContent = propertyContent;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeexOffline(String weexOffline) {
        this.weexOffline = weexOffline;
    }

    public void setWeexurl(String weexurl) {
        this.weexurl = weexurl;
    }

    public void setWeibotype(String weibotype) {
        this.weibotype = weibotype;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. A Parcel carries no field names, so any added, removed or reordered write
     * must be mirrored in the Parcel constructor; otherwise each later field reads its neighbour's
     * value, e.g. swapping firstpic and name here alone would put the name into firstpic.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.havenew);
        dest.writeString(this.channeltype);
        dest.writeString(this.firstpic);
        dest.writeString(this.compoundPic);
        dest.writeString(this.name);
        dest.writeString(this.orderid);
        dest.writeString(this.coltype);
        dest.writeString(this.type);
        dest.writeString(this.islogin);
        dest.writeString(this.hudongtype);
        dest.writeString(this.hudongurl);
        dest.writeString(this.inventtype);
        dest.writeString(this.hudongname);
        dest.writeString(this.remark);
        dest.writeString(this.cateimgurl);
        dest.writeString(this.lightappurl);
        dest.writeString(this.issearch);
        dest.writeString(this.bannerid);
        dest.writeString(this.weibotype);
        dest.writeString(this.commontype);
        dest.writeString(this.weexOffline);
        dest.writeString(this.weexurl);
        dest.writeString(this.propertyContent);
    }

    /**
     * Leaves every field null until setters fill it.
     */
    public ChannelBean() {
    }

    /**
     * Reads the 24 strings in the order writeToParcel wrote them; a null written there reads back
     * as null.
     */
    public ChannelBean(Parcel in) {
        this.id = in.readString();
        this.havenew = in.readString();
        this.channeltype = in.readString();
        this.firstpic = in.readString();
        this.compoundPic = in.readString();
        this.name = in.readString();
        this.orderid = in.readString();
        this.coltype = in.readString();
        this.type = in.readString();
        this.islogin = in.readString();
        this.hudongtype = in.readString();
        this.hudongurl = in.readString();
        this.inventtype = in.readString();
        this.hudongname = in.readString();
        this.remark = in.readString();
        this.cateimgurl = in.readString();
        this.lightappurl = in.readString();
        this.issearch = in.readString();
        this.bannerid = in.readString();
        this.weibotype = in.readString();
        this.commontype = in.readString();
        this.weexOffline = in.readString();
        this.weexurl = in.readString();
        this.propertyContent = in.readString();
    }

    /**
     * Android finds this public static field by name when rebuilding instances, e.g. from a
     * Bundle; newArray only allocates an array whose slots are all null.
     */
    public static final Creator<ChannelBean> CREATOR = new Creator<ChannelBean>() {
        @Override
        public ChannelBean createFromParcel(Parcel source) {
            return new ChannelBean(source);
        }

        @Override
        public ChannelBean[] newArray(int size) {
            return new ChannelBean[size];
        }
    };
}
