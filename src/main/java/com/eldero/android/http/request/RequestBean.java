package com.eldero.android.http.request;

/**
 * One cached answer: the flag the server gave it, and its raw JSON.
 */
public class RequestBean {
    private String flag;
    private String data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
