package com.eldero.android.callback;

/**
 * Answer of a request: the parsed result, or an error code with its message.
 */
public abstract class RequestCallBack<T> {

    public abstract void onSuccess(T result);

    public abstract void onFail(int code, String msg);
}
