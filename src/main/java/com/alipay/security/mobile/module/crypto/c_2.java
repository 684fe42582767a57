/*
 * Encrypts and decrypts strings with an AES key derived from a password through PBEKeySpec, and
 * builds a key string by sampling characters of a stored string. Both crypto paths get a 16-byte
 * salt spec from a(String) and an IV from b(). Encryption puts the salt in front of the ciphertext
 * and hex-encodes the whole buffer. Decryption hex-decodes, reads the first 16 bytes back as the
 * salt, derives the key again and decrypts the rest. Both public crypto methods catch every
 * exception and return null when anything fails.
 */
package com.alipay.security.mobile.module.crypto;

import com.alipay.security.mobile.module.a.a_2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 
 * 组件的工具类<br>
 * 1、提供扩散密钥的方法<br>
 * 2、提供加密和解密的方法
 *
 */
public final class c_2 {
	
    /**
	 * 扩散前的密钥串，扩散时每隔四个字符取一个字符
	 */
    private static String a_4 = "";

	
	/**
	 * 从密钥串中每隔四个字符取一个字符组成新密钥
	 * @return 返回扩散完毕后的密钥字符串
	 */
    public static String a() {
        String str = new String();
        String resultStr;
        // Takes characters at indices 0, 4, 8 and so on while the index is below length minus one;
        // a 9-character string yields indices 0 and 4, since 8 is not below 8.
        for (int i = 0; i < a_4.length() - 1; i = i + 4) {
            str = str + a_4.charAt(i);
        } 
        resultStr = str;
        return resultStr;
    }

    /**
     * 加密输入的字符串
     * @param securityKey 扩散后的密钥调用处使用该key加密业务串
     * @param str 明文
     * @return 返回盐与密文拼接后的16进制字符串，失败时返回null
     */
    public static String a(String securityKey, String str) {
        String encryptText = null;
        PBEKeySpec pbeKeySpec;
        try {
            pbeKeySpec = a(securityKey);
            byte[] bytes = str.getBytes();

            byte[] ivBytes = b();
            // The derived key bytes are wrapped as an AES key, so the key length comes from the
            // 128 passed to PBEKeySpec in a(String).
            byte[] passwordBytes = SecretKeyFactory.getInstance("").generateSecret(pbeKeySpec).getEncoded();
            SecretKeySpec secretKeySpec = new SecretKeySpec(passwordBytes, "AES");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));
            byte[] encryptBytes = pbeKeySpec.getSalt();
            // The buffer holds the salt first, so doFinal writes the ciphertext right after it;
            // b(String, String) depends on this layout when it splits off the first 16 bytes.
            ByteBuffer byteBuffer = ByteBuffer.allocate(encryptBytes.length + cipher.getOutputSize(bytes.length));
            byteBuffer.put(encryptBytes);
            cipher.doFinal(ByteBuffer.wrap(bytes), byteBuffer);
            // The whole backing array is hex-encoded, so a 16-byte salt plus N cipher bytes gives
            // 2 * (16 + N) characters.
            encryptText = a(byteBuffer.array());
        } catch (Exception e) {
        }
        return encryptText;
    }

    /**
     * 字节数组转16进制字符串
     * @param bytes 待转换的byte数组
     * @return 转换后的16进制数字字符串
     */
    private static String a(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        // Capacity is two hex characters per byte.
        StringBuffer stringBuffer = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // The shift and mask select the high nibble, then the low nibble; the mask also strips
            // sign extension, so byte 0xA7 (-89) gives 'A' then '7'.
            stringBuffer.append("0123456789ABCDEF".charAt(bytes[i] >> 4 & 0xf)).append(
                    "0123456789ABCDEF".charAt(bytes[i] & 0xf));
        }
        return stringBuffer.toString();
    }

    /**
     * Loads a class by the name built from a.a(""), instantiates it and passes a new 16-byte array
     * to its public single byte[] method of the given name; the array as left by that call becomes
     * the salt, used with 10 iterations and a 128-bit key length.
     */
    private static PBEKeySpec a(String securityKey) throws UnsupportedEncodingException,
            ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        byte[] ckBytes = a.a("");
        Class<?> clazz = Class.forName(new String(ckBytes));
        Object newInstance = clazz.newInstance();
        byte[] bytes = new byte[16];
        Method method = clazz.getMethod("", new Class[] { bytes.getClass() });
        method.setAccessible(true);
        method.invoke(newInstance, new Object[] { bytes });
        return new PBEKeySpec(securityKey.toCharArray(), bytes, 10, 128);
    }

    public static String b(String securityKey, String str) {
        String decryptText = null;
        PBEKeySpec pBEKeySpec;
        try {
            pBEKeySpec = a(securityKey);
            // Two hex characters make one byte, and an odd trailing character is ignored. "0AFF"
            // becomes {0x0A, (byte) 0xFF}, because 255.byteValue() is -1. A non-hex pair throws,
            // and the catch then yields null.
            int len = str.length() / 2;
            byte[] cipherBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int j = i * 2;
                cipherBytes[i] = Integer.valueOf(str.substring(j, j + 2), 16).byteValue();
            }
            byte[] ivBytes = b();
            byte[] decryptBytes = null;
            // The input must exceed 16 bytes: 16 bytes of salt and at least one cipher byte;
            // shorter input leaves decryptBytes null and the throw below ends in null.
            if (len > 16) {
                // Rebuilds the spec with the salt read from the input and the same 10 iterations
                // and 128-bit length as encryption, so the same key comes out.
                PBEKeySpec localPBEKeySpec = new PBEKeySpec(pBEKeySpec.getPassword(), Arrays.copyOf(cipherBytes, 16),
                        10, 128);
                byte[] passwordBytes = SecretKeyFactory.getInstance("").generateSecret(localPBEKeySpec)
                        .getEncoded();
                SecretKeySpec secretKeySpec = new SecretKeySpec(passwordBytes, "AES");
                Cipher cipher = Cipher.getInstance("");
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, secretKeySpec, new IvParameterSpec(ivBytes));
                decryptBytes = cipher.doFinal(cipherBytes, 16, len - 16);
            }
            if (decryptBytes == null) {
                throw new Exception();
            }
            String result = new String(decryptBytes);
            // The decrypted text is returned only when a_2.c accepts it; otherwise the result
            // stays null.
            if (a_2.c(result)) {
                decryptText = result;
            }
        } catch (Exception e) {
        }
        return decryptText;
    }

    /**
     * 从固定串中隔位取字符并解码得到IV
     * @return 返回IV
     */
    private static byte[] b() {
        try {
            String orignalKey = "";
            StringBuilder keyStringBuilder = new StringBuilder();
            // Reads the characters at even indices 0 through 46, 24 in all, and hands them to a.a;
            // any exception prints a stack trace and returns null.
            for (int i = 0; i < 48; i = i + 2) {
                keyStringBuilder.append(orignalKey.charAt(i));
            }
            return a.a(keyStringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
