package com.eldero.android.listener;

/**
 * Speech recognition results: text as it comes (isLast on the final part), or an error.
 */
public interface OnRecognizerListener {
    void onResult(String result, boolean isLast);

    void onError(int code, String msg);
}
