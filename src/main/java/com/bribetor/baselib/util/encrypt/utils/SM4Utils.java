package com.bribetor.baselib.util.encrypt.utils;

/**
 * SM4 of the older modules, done by the program's SM4 (product.utils.gm4.SM4Utils).
 */
public class SM4Utils {

    /** Decrypts Base64 SM4-ECB cipher text with the 16-character key; "" when it cannot. */
    public static String sm4DecryptECB(String cipherText, String key) {
        try {
            return com.eldero.android.product.utils.gm4.SM4Utils.decryptDataECB(cipherText, key, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
