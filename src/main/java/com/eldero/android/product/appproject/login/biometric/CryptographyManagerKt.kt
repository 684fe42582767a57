/*
 * Factory returning CryptographyManagerImpl behind the interface, plus the SharedPreferences file
 * name and key for the stored wrapper.
 */
@file:JvmName("CryptographyManagerKt")

package com.eldero.android.product.appproject.login.biometric

fun CryptographyManager(): CryptographyManager = CryptographyManagerImpl()

const val SHARED_PREFS_FILENAME = "biometric_prefs"
const val CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
