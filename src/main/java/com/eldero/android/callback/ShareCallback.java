package com.eldero.android.callback;

import java.util.HashMap;

/**
 * Outcome of a share or a third-party sign-in on a platform.
 */
public interface ShareCallback<T> {
    void onComplete(T data, int type, HashMap<String, Object> res);

    void onError(T data, int type, Throwable error);

    void onCancel(T data, int type);
}
