/*
 * Runs the login management screen, where tapping the face ID row enrolls biometric login. If
 * SharedPreferences already hold a ciphertext wrapper, only a message is shown. Otherwise, when
 * strong biometrics are available, a biometric prompt is shown, bound to an encryption cipher for
 * the key named by a string resource. On success the current user's token is encrypted and
 * persisted under CIPHERTEXT_WRAPPER in SHARED_PREFS_FILENAME. The presenter is an empty
 * ManageLoginPresenter.
 */
package com.eldero.android.product.appproject.login

import android.content.Context
import android.view.LayoutInflater
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.eldero.android.base.BaseActivity
import com.eldero.android.complat.ToastUtils
import com.eldero.android.product.R
import com.eldero.android.product.appproject.innovation.user.UserService
import com.eldero.android.product.appproject.login.biometric.CIPHERTEXT_WRAPPER
import com.eldero.android.product.appproject.login.biometric.CiphertextWrapper
import com.eldero.android.product.appproject.login.biometric.CryptographyManager
import com.eldero.android.product.appproject.login.biometric.SHARED_PREFS_FILENAME
import com.eldero.android.product.databinding.ActivityManageLoginBinding
import com.eldero.android.product.utils.BiometricPromptUtils

@Route(path = "/project/login/ManageLoginActivity")
class ManageLoginActivity: BaseActivity<ManageLoginPresenter, ActivityManageLoginBinding>(), ManageLoginContract.View {

    /**
     * This one instance builds the cipher, encrypts the token and reads and writes the stored
     * wrapper.
     */
    private val cryptographyManager = CryptographyManager()
    @Autowired(name = "/project/innovation/user/UserModel")
    @JvmField
    var userService: UserService? = null

    override fun getBinding(inflater: LayoutInflater): ActivityManageLoginBinding {
        return ActivityManageLoginBinding.inflate(inflater)
    }

    override fun setPresenter() {
        presenter = ManageLoginPresenter()
    }

    override fun initData() {

    }

    override fun initView() {
        binding.icBack.setOnClickListener { onBackPressed() }
        binding.llManageLogin.llFaceId.setOnClickListener { getAuthWithBiometric() }
    }

    private fun getAuthWithBiometric(){
        // A stored wrapper means a token is already enrolled, so no prompt opens.
        if (getCiphertextWrapper() != null) {
            toastMessage("关闭面容ID / 指纹登录")
        } else {
            showBiometricPromptForEncryption()
        }
    }

    /**
     * Returns null when nothing is stored; the filename, mode and key must match the persist call
     * in encryptAndStoreServerToken.
     */
    private fun getCiphertextWrapper(): CiphertextWrapper?{
        return cryptographyManager.getCiphertextWrapperFromSharedPrefs(
            applicationContext,
            SHARED_PREFS_FILENAME,
            Context.MODE_PRIVATE,
            CIPHERTEXT_WRAPPER
        )
    }

    private fun showBiometricPromptForEncryption() {
        val canAuthenticate = BiometricManager.from(applicationContext)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // Any other status returns without a prompt or a message.
        if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
            val secretKeyName = getString(R.string.secret_key_name)
            val cipher = cryptographyManager.getInitializedCipherForEncryption(secretKeyName)
            val biometricPrompt =
                BiometricPromptUtils.createBiometricPrompt(this) { result ->
                    encryptAndStoreServerToken(result)
                }
            val promptInfo = BiometricPromptUtils.createPromptInfo(this)
            // Passing the cipher in a CryptoObject makes it come back in the authentication result
            // used by encryptAndStoreServerToken.
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    private fun encryptAndStoreServerToken(authResult: BiometricPrompt.AuthenticationResult) {
        // Uses the cipher carried by the result; if the crypto object or its cipher is null,
        // nothing is stored.
        authResult.cryptoObject?.cipher?.apply {
            userService?.getUserInfo()?.let {
                // The wrapper keeps the IV next to the ciphertext, since a later decryption cipher
                // needs that same vector.
                val encryptedServerTokenWrapper = cryptographyManager.encryptData(it.tokenNo, this)
                cryptographyManager.persistCiphertextWrapperToSharedPrefs(
                    encryptedServerTokenWrapper,
                    applicationContext,
                    SHARED_PREFS_FILENAME,
                    Context.MODE_PRIVATE,
                    CIPHERTEXT_WRAPPER
                )
            }
        }
        // Shown whether or not a token was actually stored.
        ToastUtils.showShort("验证成功")
    }

    override fun showEmptyView() {

    }

    override fun showErrorView() {

    }

    override fun toastMessage(message: String) {
        ToastUtils.showShort(message)
    }
}
