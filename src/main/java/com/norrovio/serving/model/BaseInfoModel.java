package com.norrovio.serving.model;

/**
 * 应用基本信息
 */
public class BaseInfoModel {

    private String id;
    private String logo;
    private String version;
    private String useCount;
    private String orgName;
    private String region;
    private String serviceType;
    private Float score;

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getVersion() {
        return version;
    }

    public String getUseCount() {
        return useCount;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRegion() {
        return region;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Float getScore() {
        return score;
    }
}
