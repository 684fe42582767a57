package com.bribetor.baselib.net.netlistener;

/**
 * Result of a paged request: the page's data and the total count of rows.
 */
public interface CallBackLis3<T> {
    void onSuccess(String msg, T t, Long count);

    void onFailure(String errorCode, String errorMsg);
}
