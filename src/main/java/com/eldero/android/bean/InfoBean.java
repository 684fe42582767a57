package com.eldero.android.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * One item of an article list, also handed to the article screens as the Parcelable extra
 * "infoEntity". listType picks the row layout, infoType the detail page.
 */
@Keep
public class InfoBean implements Parcelable {

    private String resourceId;          //栏目id
    private String resName;             //栏目名称
    private String infoId;              //信息id
    private String infotitle;           //标题
    private String titleSubtext;        //摘要
    private String time;                //发布时间（毫秒，文本）
    private String source;              //来源
    private String url;
    private String imageurl;            //图片地址，多张时以逗号分隔
    private String infoType;            //详情类型
    private String listType;            //列表样式
    private String poitype;
    private String poiLocation;
    private String address;
    private String ztid;                //专题id
    private String zname;               //专题名称
    private String audiotime;
    private String audiourl;
    private String tagname;
    private String tagcolor;
    private int orderId;
    private int topId;
    private int commentcount;           //评论数
    private int iscomment;
    private boolean read;               //是否已读

    /**
     * Whether the audio or video of this row is playing now. Kept by the list only, not parcelled.
     */
    public boolean isVideoShow;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getInfotitle() {
        return infotitle;
    }

    public void setInfotitle(String infotitle) {
        this.infotitle = infotitle;
    }

    public String getTitleSubtext() {
        return titleSubtext;
    }

    public void setTitleSubtext(String titleSubtext) {
        this.titleSubtext = titleSubtext;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getInfoType() {
        return infoType;
    }

    public void setInfoType(String infoType) {
        this.infoType = infoType;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public String getPoitype() {
        return poitype;
    }

    public void setPoitype(String poitype) {
        this.poitype = poitype;
    }

    public String getPoiLocation() {
        return poiLocation;
    }

    public void setPoiLocation(String poiLocation) {
        this.poiLocation = poiLocation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZtid() {
        return ztid;
    }

    public void setZtid(String ztid) {
        this.ztid = ztid;
    }

    public String getZname() {
        return zname;
    }

    public void setZname(String zname) {
        this.zname = zname;
    }

    public String getAudiotime() {
        return audiotime;
    }

    public void setAudiotime(String audiotime) {
        this.audiotime = audiotime;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public String getTagname() {
        return tagname;
    }

    public void setTagname(String tagname) {
        this.tagname = tagname;
    }

    public String getTagcolor() {
        return tagcolor;
    }

    public void setTagcolor(String tagcolor) {
        this.tagcolor = tagcolor;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getTopId() {
        return topId;
    }

    public void setTopId(int topId) {
        this.topId = topId;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public InfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(this.resourceId);
        dest.writeString(this.resName);
        dest.writeString(this.infoId);
        dest.writeString(this.infotitle);
        dest.writeString(this.titleSubtext);
        dest.writeString(this.time);
        dest.writeString(this.source);
        dest.writeString(this.url);
        dest.writeString(this.imageurl);
        dest.writeString(this.infoType);
        dest.writeString(this.listType);
        dest.writeString(this.poitype);
        dest.writeString(this.poiLocation);
        dest.writeString(this.address);
        dest.writeString(this.ztid);
        dest.writeString(this.zname);
        dest.writeString(this.audiotime);
        dest.writeString(this.audiourl);
        dest.writeString(this.tagname);
        dest.writeString(this.tagcolor);
        dest.writeInt(this.orderId);
        dest.writeInt(this.topId);
        dest.writeInt(this.commentcount);
        dest.writeInt(this.iscomment);
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
    }

    protected InfoBean(Parcel in) {
        this.resourceId = in.readString();
        this.resName = in.readString();
        this.infoId = in.readString();
        this.infotitle = in.readString();
        this.titleSubtext = in.readString();
        this.time = in.readString();
        this.source = in.readString();
        this.url = in.readString();
        this.imageurl = in.readString();
        this.infoType = in.readString();
        this.listType = in.readString();
        this.poitype = in.readString();
        this.poiLocation = in.readString();
        this.address = in.readString();
        this.ztid = in.readString();
        this.zname = in.readString();
        this.audiotime = in.readString();
        this.audiourl = in.readString();
        this.tagname = in.readString();
        this.tagcolor = in.readString();
        this.orderId = in.readInt();
        this.topId = in.readInt();
        this.commentcount = in.readInt();
        this.iscomment = in.readInt();
        this.read = in.readByte() != 0;
    }

    public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
        @Override
        public InfoBean createFromParcel(Parcel source) {
            return new InfoBean(source);
        }

        @Override
        public InfoBean[] newArray(int size) {
            return new InfoBean[size];
        }
    };
}
