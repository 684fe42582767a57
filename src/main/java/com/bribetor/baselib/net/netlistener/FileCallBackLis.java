package com.bribetor.baselib.net.netlistener;

/**
 * Result of a file upload: the server's answer as text, a failure message, or the progress in
 * percent while the file is sent.
 */
public interface FileCallBackLis {
    void onSuccess(String response);

    void onFailure(String errorMsg);

    void onProgress(int progress);
}
