/*
 * Exposes SM2 and SM4 over strings. The SM2 methods decode hex keys, build key parameters through
 * SM2KeyHelper and run SM2Helper in the C1C3C2 layout. sm2Encode returns lowercase hex, and
 * sm2Decode returns UTF-8 text. Any failure is printed and surfaces as a null return.
 */
package com.eldero.android.product.utils.gm2;

import com.eldero.android.product.utils.gm4.SM4Utils;

import java.nio.charset.StandardCharsets;

import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

public class SmCryptoUtil {
    /**
     * SM4 加密
     */
    public static String sm4Encode_ECB(String hexString, String hexKey) {
        return SM4Utils.encryptData_ECB(hexString, true, hexKey);

    }

    /**
     * sm2加密
     * @param data 明文
     * @param pubkey 十六进制公钥
     */
    public static String sm2Encode(String data, String pubkey) {
        // This stays null if any step throws, including malformed hex in pubkey, so callers must
        // check for null.
        String encodeHexString = null;
        try {
            byte[] userKey = HexUtils.hexString2Bytes(pubkey);
            // sm2公钥加密
            ECPublicKeyParameters ecPubKey = SM2KeyHelper.buildECPublicKeyParameters(userKey);
            // The text is encrypted as UTF-8 bytes; C1C3C2 must match the mode sm2Decode uses.
            byte[] encodedData = SM2Helper.encrypt(data.getBytes(StandardCharsets.UTF_8), ecPubKey, SM2Engine.Mode.C1C3C2);
            encodeHexString = HexUtils.bytes2HexString(encodedData);
        }catch (Exception e){
            e.printStackTrace();
        }
        return encodeHexString;
    }

    /**
     * sm2 解密
     * @param hexString 十六进制密文
     * @param priKey 十六进制私钥
     */
    public static String sm2Decode(String hexString,String priKey) {
        String decodeHexString = null;

        try {
            byte[] priKeyData = HexUtils.hexString2Bytes(priKey);
            // sm2私钥解密
            ECPrivateKeyParameters ecPriKey = SM2KeyHelper.buildECPrivateKeyParameters(priKeyData);
            // hexString2Bytes upper-cases its input, so the lowercase hex produced by sm2Encode
            // decodes directly.
            byte[] decodedData = SM2Helper.decrypt(HexUtils.hexString2Bytes(hexString), ecPriKey, SM2Engine.Mode.C1C3C2);
            decodeHexString = new String(decodedData, StandardCharsets.UTF_8);

        }catch (Exception e){
            e.printStackTrace();
        }

       return decodeHexString;
    }
}
