package com.eldero.android.article;

/**
 * The content of one article, filled by ArticleParser.
 */
public class ArticleEntity {

    private String titleId;

    private String title;

    private String subtitle;

    /** Publish time in milliseconds, as text */
    private String time;

    private String source;

    /** HTML body */
    private String content;

    private String titleSubText;

    private String url;

    /** Address the article is shared and copied with */
    private String downUrl;

    private String commentnum;

    private String readnum;

    private String poitype;

    private String poiLocation;

    private String address;

    private String visitcount;

    private int isComment;

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitleSubText() {
        return titleSubText;
    }

    public void setTitleSubText(String titleSubText) {
        this.titleSubText = titleSubText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public String getCommentnum() {
        return commentnum;
    }

    public void setCommentnum(String commentnum) {
        this.commentnum = commentnum;
    }

    public String getReadnum() {
        return readnum;
    }

    public void setReadnum(String readnum) {
        this.readnum = readnum;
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

    public String getVisitcount() {
        return visitcount;
    }

    public void setVisitcount(String visitcount) {
        this.visitcount = visitcount;
    }

    /** 1 when the article takes comments, otherwise 0. */
    public int getIsComment() {
        return isComment;
    }

    /** Stores true as 1 and false or null as 0. */
    public void setIsComment(Boolean isComment) {
        this.isComment = Boolean.TRUE.equals(isComment) ? 1 : 0;
    }
}
