package com.eldero.android.callback;

/**
 * Outcome of a fingerprint check.
 */
public interface FingerprintCallback {
    void onSucceeded();

    void onFailed();

    /** The device has no usable fingerprint hardware. */
    void onHwUnavailable();

    void onCancel();
}
