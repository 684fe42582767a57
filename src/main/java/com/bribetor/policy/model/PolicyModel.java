package com.bribetor.policy.model;

/**
 * A policy of the list: its id, title, issuer and publishing date.
 */
public class PolicyModel {
    private String id;
    private String title;
    private String source;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getCreateTime() {
        return createTime;
    }
}
