package com.norrovio.user.model;

/**
 * 收藏：one favourite matter; id is the favourite's own id, matterInnerCode the matter's code.
 */
public class FavoriteListResponse {
    private String id;
    private String matterName;
    private String matterInnerCode;
    private String collectTime;

    public String getId() {
        return id;
    }

    public String getMatterName() {
        return matterName;
    }

    public String getMatterInnerCode() {
        return matterInnerCode;
    }

    public String getCollectTime() {
        return collectTime;
    }
}
