package com.eldero.android.product.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.eldero.android.complat.ToastUtils

/**
 * The system biometric prompt for enabling face / fingerprint sign-in.
 */
object BiometricPromptUtils {

    /**
     * The prompt runs [processSuccess] on the main thread once the user has authenticated; an
     * error other than a cancel is shown as a toast.
     */
    fun createBiometricPrompt(
        activity: AppCompatActivity,
        processSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
    ): BiometricPrompt {
        val executor = ContextCompat.getMainExecutor(activity)
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                if (errorCode != BiometricPrompt.ERROR_USER_CANCELED
                    && errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON
                    && errorCode != BiometricPrompt.ERROR_CANCELED
                ) {
                    ToastUtils.showShort(errString)
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                processSuccess(result)
            }
        }
        return BiometricPrompt(activity, executor, callback)
    }

    fun createPromptInfo(activity: AppCompatActivity): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle("验证身份")
            .setSubtitle("开启面容ID / 指纹登录")
            .setDescription("请验证已录入的面容或指纹")
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setNegativeButtonText("取消")
            .setConfirmationRequired(false)
            .build()
}
