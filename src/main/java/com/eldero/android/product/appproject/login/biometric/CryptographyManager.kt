package com.eldero.android.product.appproject.login.biometric

import android.content.Context
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * The encryption and decryption ciphers must use the same key name. The activity treats a null
 * result from getCiphertextWrapperFromSharedPrefs as biometric login not yet enabled.
 */
interface CryptographyManager {

    /**
     * Returns a Cipher for encryption with the key named [keyName].
     */
    fun getInitializedCipherForEncryption(keyName: String):Cipher
    /**
     * Returns a Cipher for decryption with the key named [keyName] and the given initialization vector.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        NoSuchPaddingException::class
    )
    /**
     * Pass the initializationVector saved in the CiphertextWrapper that encryptData returned; any
     * other IV will not restore the plaintext.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray):Cipher
    /**
     * The Cipher created with [getInitializedCipherForEncryption] is used here
     */
    fun encryptData(plainText: String, cipher: Cipher):CiphertextWrapper
    /**
     * The Cipher created with [getInitializedCipherForDecryption] is used here
     */
    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun decryptData(ciphertext: ByteArray, cipher: Cipher):String
    /**
     * The method for persisting to shared preferences
     */
    fun persistCiphertextWrapperToSharedPrefs(ciphertextWrapper: CiphertextWrapper, context: Context, filename: String, mode: Int, prefKey: String)
    /**
     * The method for getting from shared preferences
     */
    fun getCiphertextWrapperFromSharedPrefs(context: Context, filename: String, mode: Int, prefKey: String):CiphertextWrapper?
}
