package com.bribetor.baselib.net;

/**
 * Answer of the services called with an appId and key: {"ret": 0, "msg": "...", "content": ...};
 * ret 0 is success.
 */
public class ResponseModel1<T> {
    private int ret;
    private String msg;
    private T content;

    public boolean isSuccess() {
        return ret == 0;
    }

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getContent() {
        return content;
    }
}
