package com.eldero.android.product.utils;

import b.a0.a.a;
import b.a0.a.b_2;
import b.a0.a.c_2;

public class SM4 {
    public boolean hexString = false;


    // SM4 ECB解密，密文为Base64编码，密钥按hexString决定是否为十六进制
    public String decryptDataECB(String encryptedData, String key) throws Exception {
        String gifiContent = "";

        b_2 ctx = new b_2();
        ctx.c = true;
        ctx.a = 0;

        byte[] keyBytes;
        if (hexString) {
            keyBytes = c_2.a(key);
        } else {
            keyBytes = key.getBytes() ;
        }

        a sm4 = new a();
        sm4.j(ctx, keyBytes);
        y.a.a base64 = new y.a.a();
        byte[] encryptedDataBytes = base64.b(encryptedData);
        byte[] decryptedData = sm4.g(ctx, encryptedDataBytes);
        gifiContent = new String(decryptedData, "UTF-8");

        return gifiContent;
    }
}
