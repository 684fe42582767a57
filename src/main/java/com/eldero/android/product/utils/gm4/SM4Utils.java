/*
 * Provides string-in, string-out SM4 encryption and decryption in ECB and CBC modes. The two ECB
 * encrypt paths expand the key into a 32-entry schedule themselves and run each 16-byte block
 * through cryptBlock. ECB decryption and both CBC methods instead configure an SM4Context, with
 * padding on and mode 1 to encrypt or 0 to decrypt, and pass the whole buffer to the cipher.
 * Encrypted bytes become text through ByteEncoder (or hex in encryptData_ECB), and decryption
 * reads text back through StringDecoder. The overloads without a key parameter use SM4_PUBLIC_KEY.
 */
package com.eldero.android.product.utils.gm4;

import codec.text.ByteEncoder;
import codec.text.StringDecoder;
import crypto.sm4.core.ByteCodec;
import crypto.sm4.core.SM4Cipher;
import crypto.sm4.core.SM4Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SM4工具类
 */
public class SM4Utils {
    /**
     * Its raw bytes must number exactly 16, because the ECB encrypt path throws "key error!" for
     * any other length.
     */
    public static String SM4_PUBLIC_KEY = "YOUR_SM4_KEY_16B";

    /**
     * Takes plainText as hex digits, not as character text, because it is parsed by
     * HextoString.string2bytes. The key is hex-decoded when isHex is true and otherwise taken as
     * default-charset bytes; either way it must be 16 bytes. The result is lower-case hex, 32
     * characters per block. Any exception is printed and turns into a null result.
     */
    public static String encryptData_ECB(String plainText, boolean isHex, String sm4Key) {
        try {
            int len = 16;
            // Filled by expandKey with the 32 round keys used for every block.
            long[] sk = new long[32];
            byte[] key;
            if (isHex) {
                key = ByteCodec.decode(sm4Key);
            } else {
                key = sm4Key.getBytes();
            }
            SM4Cipher sm4 = new SM4Cipher();
            if (key == null || key.length != 16) {
                throw new Exception("key error!");
            }
            sm4.expandKey(sk, key);

            byte[] in = HextoString.string2bytes(plainText);
            // string2bytes returns an empty array for odd-length text, so non-empty plainText that
            // parses to nothing is rejected. An empty plainText skips the loop and returns "".
            if (in == null || (in.length == 0 && plainText.length() > 0)) {
                throw new Exception("input is null!");
            }
            int outlinelen = in.length;

            ByteArrayInputStream bins = new ByteArrayInputStream(in);

            ByteArrayOutputStream bous = new ByteArrayOutputStream();

            // Runs once per started 16-byte block. For 20 input bytes, outlinelen goes 20 then 4,
            // giving two blocks; the second holds four data bytes, and the rest stays zero because
            // inBlock starts zero-filled.
            while (outlinelen > 0) {

                byte[] inBlock = new byte[16];
                byte[] outBlock = new byte[16];
                bins.read(inBlock);
                sm4.cryptBlock(sk, inBlock, outBlock);
                bous.write(outBlock);
                outlinelen = outlinelen - len;
            }

            // 内容
            byte[] output = bous.toByteArray();
            bins.close();
            bous.close();
            String result = HextoString.bytes2string(output);
            if (result != null && result.trim().length() > 0) {
                // Removes any whitespace or line breaks from the encoded text so the result is one
                // unbroken string.
                Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                Matcher m = p.matcher(result);
                result = m.replaceAll("");
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * sm4加密 SM4
     */
    public static String encryptDataECB(String plainText) {
        // Delegates with SM4_PUBLIC_KEY and UTF-8. The delegate catches its own exceptions and
        // returns null, so null passes through; "" comes back only when a non-Exception throwable
        // escapes.
        try {
            try {
                return encryptDataECB(plainText, SM4_PUBLIC_KEY, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } catch (Throwable t) {
        }
        return "";
    }

    /**
     * sm4加密 SM4，使用指定密钥
     */
    public static String encryptDataECB(String plainText, String secretKey) {
        // Same delegation as the one-argument form, but with the caller's key; failures surface as
        // null in the same way.
        try {
            try {
                return encryptDataECB(plainText, secretKey, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        } catch (Throwable t) {
        }
        return "";
    }

    /**
     * sm4 加密处理
     *
     * @param plainText
     *            原文
     * @param secretKey
     *            公钥
     * @param encoding
     *            编码
     * @return 密文
     */
    public static String encryptDataECB(String plainText, String secretKey, String encoding) {
        // The key is secretKey's default-charset bytes and must be 16 long. The text is encoded
        // with the given charset, passed through applyPadding, and encrypted block by block into
        // ByteEncoder text. A null argument, an unsupported encoding or any other exception makes
        // the method return null.
        try {
            int len = 16;
            long[] sk = new long[32];
            byte[] key = secretKey.getBytes();

            SM4Cipher sm4 = new SM4Cipher();
            if (key == null || key.length != 16)
                throw new Exception("key error!");
            sm4.expandKey(sk, key);

            // 内容进行处理 -需要补位
            byte[] in = plainText.getBytes(encoding);
            if (in == null)
                throw new Exception("input is null!");

            byte[] padding = sm4.applyPadding(in, 1);
            // The padded length, not the original, decides how many 16-byte blocks the loop
            // encrypts.
            int outlinelen = padding.length;

            ByteArrayInputStream bins = new ByteArrayInputStream(padding);
            ByteArrayOutputStream bous = new ByteArrayOutputStream();
            while (outlinelen > 0) {
                byte[] inBlock = new byte[16];
                byte[] outBlock = new byte[16];
                bins.read(inBlock);
                sm4.cryptBlock(sk, inBlock, outBlock);
                bous.write(outBlock);
                outlinelen = outlinelen - len;
            }
            // 内容
            byte[] output = bous.toByteArray();
            bins.close();
            bous.close();
            String result = new ByteEncoder().encode(output);
            if (result != null && result.trim().length() > 0) {
                Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                Matcher m = p.matcher(result);
                result = m.replaceAll("");
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * sm4解密 SM4
     */
    public static String decryptDataECB(String cipherData) {
        // The three-argument decrypt throws instead of catching, so any Exception becomes null
        // here; "" is returned only for other throwables.
        try {
            try {
                return decryptDataECB(cipherData, SM4_PUBLIC_KEY, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable t) {
        }
        return "";
    }

    /**
     * sm4 解密处理
     *
     * @param cipherData
     *            密文
     * @param secretKey
     *            公钥
     * @param encoding
     *            编码
     */
    public static String decryptDataECB(String cipherData, String secretKey, String encoding) throws Exception {
        // Builds the decryption key schedule into ctx through setKeyDec. It then decodes the text
        // with StringDecoder, which reverses the ByteEncoder step of the three-argument
        // encryptDataECB, and decrypts all blocks with padding handling enabled. Exceptions
        // propagate to the caller.
        SM4Context ctx = new SM4Context();

        ctx.padding = true;
        ctx.mode = 0;// 1表示加密，0表示解密
        byte[] keyBytes = secretKey.getBytes();
        SM4Cipher sm4 = new SM4Cipher();
        sm4.setKeyDec(ctx, keyBytes);
        byte[] encoded = new StringDecoder().decode(cipherData);
        byte[] results = sm4.cryptEcb(ctx, encoded);
        return new String(results, encoding);
    }

    /**
     * sm4加密
     *
     * @param plainText
     *            源数据
     */
    public static String encryptDataCBC(String plainText, String secretKey, String iv, String encoding) throws Exception {
        // Encrypts the charset-encoded text in CBC mode. Both key and IV are default-charset bytes
        // of the given strings, and decryptDataCBC needs the same pair to reverse it. Output is
        // ByteEncoder text with whitespace stripped. Exceptions propagate.
        SM4Context ctx = new SM4Context();
        ctx.padding = true;
        ctx.mode = 1;// 1表示加密，0表示解密
        byte[] keyBytes = secretKey.getBytes();
        byte[] ivBytes = iv.getBytes();

        SM4Cipher sm4 = new SM4Cipher();
        sm4.setKeyEnc(ctx, keyBytes);
        byte[] encoded = plainText.getBytes(encoding);
        byte[] results = sm4.cryptCbc(ctx, ivBytes, encoded);

        String cipherData = new ByteEncoder().encode(results);
        if (cipherData != null && cipherData.trim().length() > 0) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(cipherData);
            cipherData = m.replaceAll("");
        }
        return cipherData;
    }

    /**
     * sm4解密
     *
     * @param cipherData
     *            密文
     */
    public static String decryptDataCBC(String cipherData, String secretKey, String iv, String encoding) throws Exception {
        // Reverses encryptDataCBC: it decodes the text with StringDecoder, decrypts with the same
        // key and IV strings in mode 0, and builds the string with the given charset.
        SM4Context ctx = new SM4Context();
        ctx.padding = true;
        ctx.mode = 0;// 1表示加密，0表示解密
        byte[] keyBytes = secretKey.getBytes();
        byte[] ivBytes = iv.getBytes();

        SM4Cipher sm4 = new SM4Cipher();
        sm4.setKeyDec(ctx, keyBytes);

        byte[] results = sm4.cryptCbc(ctx, ivBytes, new StringDecoder().decode(cipherData));
        return new String(results, encoding);
    }
}
