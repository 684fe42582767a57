package com.bribetor.baselib.subscribe_service.model;

/**
 * A service (application) the user subscribed to; id is the application's id.
 */
public class Subscribed {
    private String id;
    private String appName;
    private String orgName;
    private String useCount;
    private String score;
    private String logo;
    private String url;
    private String appId;

    public String getId() {
        return id;
    }

    public String getAppName() {
        return appName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getUseCount() {
        return useCount;
    }

    public String getScore() {
        return score;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }
}
