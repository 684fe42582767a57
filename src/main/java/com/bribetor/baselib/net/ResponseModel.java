package com.bribetor.baselib.net;

/**
 * Answer of the portal's services: {"code": 200, "msg": "...", "data": ...}; code 200 is success.
 */
public class ResponseModel<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
