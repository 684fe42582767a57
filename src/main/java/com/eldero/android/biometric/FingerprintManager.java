package com.eldero.android.biometric;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldero.android.callback.FingerprintCallback;
import com.eldero.android.service.FingerprintService;

import app.biometric.DismissOnClickListener;
import app.biometric.OpenFingerprintSettingsListener;

/**
 * The fingerprint check of the app lock and of the Weex pages, with the system biometric prompt.
 * Without usable hardware the callback hears onHwUnavailable; when no fingerprint is enrolled the
 * user is also offered the system's enrolment screen.
 */
@Route(path = "/biometric/FingerprintManager")
public class FingerprintManager implements FingerprintService {

    private BiometricPrompt mBiometricPrompt;

    @Override
    public void init(Context context) {
    }

    @Override
    public void build(Activity activity, FingerprintCallback callback) {
        if (!(activity instanceof FragmentActivity)) {
            callback.onHwUnavailable();
            return;
        }
        int canAuthenticate = BiometricManager.from(activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
        if (canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED) {
            new AlertDialog.Builder(activity)
                    .setTitle("指纹识别")
                    .setMessage("您还没有录入指纹，请到设置中录入指纹")
                    .setPositiveButton("去设置", new OpenFingerprintSettingsListener(activity))
                    .setNegativeButton("取消", DismissOnClickListener.INSTANCE)
                    .show();
            callback.onHwUnavailable();
            return;
        }
        if (canAuthenticate != BiometricManager.BIOMETRIC_SUCCESS) {
            callback.onHwUnavailable();
            return;
        }
        cancellationSignal();
        final BiometricPrompt[] prompt = new BiometricPrompt[1];
        mBiometricPrompt = new BiometricPrompt((FragmentActivity) activity, ContextCompat.getMainExecutor(activity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        if (mBiometricPrompt == prompt[0]) {
                            mBiometricPrompt = null;
                        }
                        switch (errorCode) {
                            case BiometricPrompt.ERROR_USER_CANCELED:
                            case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
                            case BiometricPrompt.ERROR_CANCELED:
                                callback.onCancel();
                                break;
                            case BiometricPrompt.ERROR_HW_UNAVAILABLE:
                            case BiometricPrompt.ERROR_HW_NOT_PRESENT:
                            case BiometricPrompt.ERROR_NO_BIOMETRICS:
                                callback.onHwUnavailable();
                                break;
                            default:
                                callback.onFailed();
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        mBiometricPrompt = null;
                        callback.onSucceeded();
                    }

                    /** A finger that does not match; the prompt stays open for another try. */
                    @Override
                    public void onAuthenticationFailed() {
                        callback.onFailed();
                    }
                });
        prompt[0] = mBiometricPrompt;
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("指纹验证")
                .setSubtitle("请验证已录入的指纹")
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                .setNegativeButtonText("取消")
                .build();
        mBiometricPrompt.authenticate(promptInfo);
    }

    /** Cancels the check that is still showing; its callback hears onCancel. */
    @Override
    public void cancellationSignal() {
        if (mBiometricPrompt != null) {
            mBiometricPrompt.cancelAuthentication();
            mBiometricPrompt = null;
        }
    }
}
