package com.bribetor.baselib.model.collection;

/**
 * Answer of the favourites services: {"success": true, "message": "...", "data": ...}.
 */
public class CollectResponse {
    private boolean success;
    private String message;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
