package com.bribetor.baselib.model.collection;

/**
 * A favourites request: the favourite ids, comma separated.
 */
public class CollectRequest {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
