package com.bribetor.baselib.net.netlistener;

/**
 * Result of a request: onSuccess with the server's message and the data, onFailure with an error
 * code and a message to show.
 */
public interface CallBackLis<T> {
    void onSuccess(String msg, T t);

    void onFailure(String errorCode, String errorMsg);
}
