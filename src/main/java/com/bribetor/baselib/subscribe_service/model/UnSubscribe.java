package com.bribetor.baselib.subscribe_service.model;

/**
 * A service the user has not subscribed to yet.
 */
public class UnSubscribe {
    private String applicationId;
    private String appName;
    private String appId;
    private String logo;
    private String url;

    public String getApplicationId() {
        return applicationId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}
