package com.bribetor.baselib.net;

/**
 * Answer of the content services: {"success": true, "message": "...", "data": ...}.
 */
public class ResponseModel4<T> {
    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
