package com.bribetor.baselib.model;

/**
 * A policy or news item.
 */
public class MessageModel {
    private String title;
    private String source;
    private String createTime;
    private String imgType;
    private String imgUrl;
    private String policyId;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImgType() {
        return imgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPolicyId() {
        return policyId;
    }
}
