package com.bribetor.baselib.subscribe_matter.model;

/**
 * A matter theme the user subscribed to; id is the subscription's id.
 */
public class SubscribedMatter {
    private String id;
    private String matterTypeId;
    private String matterTypeName;

    public String getId() {
        return id;
    }

    public String getMatterTypeId() {
        return matterTypeId;
    }

    public String getMatterTypeName() {
        return matterTypeName;
    }
}
