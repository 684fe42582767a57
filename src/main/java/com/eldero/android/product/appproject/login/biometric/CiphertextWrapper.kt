/*
 * Pairs encrypted bytes with the initialization vector needed to decrypt them.
 */
package com.eldero.android.product.appproject.login.biometric

data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
