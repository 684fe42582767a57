package com.eldero.android.http.request;

/**
 * Progress of a download: its size once known, the percentage done, or why it failed.
 */
public interface DownloadListener {
    void onStartDownload(long totalSize);

    void onProgress(int progress);

    void onFail(String errorInfo);
}
