/*
 * Turns a Base64 SM4 ciphertext back into a UTF-8 string using the crypto.sm4 helpers; a new
 * context and cipher are built on each call, so an instance keeps no key state between calls.
 */
package com.eldero.android.product.utils;

import codec.text.StringDecoder;
import crypto.sm4.core.ByteCodec;
import crypto.sm4.core.SM4Cipher;
import crypto.sm4.core.SM4Context;

public class SM4 {
    public boolean hexString = false;


    // SM4 ECB解密，密文为Base64编码，密钥按hexString决定是否为十六进制
    public String decryptDataECB(String encryptedData, String key) throws Exception {
        String gifiContent = "";

        SM4Context ctx = new SM4Context();
        ctx.padding = true;
        ctx.mode = 0;

        byte[] keyBytes;
        if (hexString) {
            keyBytes = ByteCodec.decode(key);
        } else {
            // Without hex mode, the key's bytes come from the platform default charset, so the key
            // text must encode to the 16 bytes an SM4 key has.
            keyBytes = key.getBytes() ;
        }

        SM4Cipher sm4 = new SM4Cipher();
        sm4.setKeyDec(ctx, keyBytes);
        StringDecoder base64 = new StringDecoder();
        byte[] encryptedDataBytes = base64.decode(encryptedData);
        byte[] decryptedData = sm4.cryptEcb(ctx, encryptedDataBytes);
        gifiContent = new String(decryptedData, "UTF-8");

        return gifiContent;
    }
}
