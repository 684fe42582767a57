package com.eldero.android.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.eldero.android.callback.FingerprintCallback;

/**
 * Fingerprint check on the device.
 */
public interface FingerprintService extends IProvider {

    /** Starts a check in activity; the outcome arrives through callback. */
    void build(Activity activity, FingerprintCallback callback);

    /** Cancels a check that is still running. */
    void cancellationSignal();
}
