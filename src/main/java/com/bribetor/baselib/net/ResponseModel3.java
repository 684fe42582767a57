package com.bribetor.baselib.net;

/**
 * Answer of a paged list: {"code": 0, "msg": "...", "count": total rows, "data": the page};
 * code 0 is success.
 */
public class ResponseModel3<T> {
    private int code;
    private String msg;
    private long count;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getCount() {
        return count;
    }

    public T getData() {
        return data;
    }
}
