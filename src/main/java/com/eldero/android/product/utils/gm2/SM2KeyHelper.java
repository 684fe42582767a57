package com.eldero.android.product.utils.gm2;

import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;

import java.math.BigInteger;

/**
 * Key parameters from raw bytes: a public key as an encoded point (04 || x || y, or x || y),
 * a private key as the big-endian scalar d.
 */
public class SM2KeyHelper {

    public static ECPublicKeyParameters buildECPublicKeyParameters(byte[] publicKey) {
        byte[] encoded = publicKey;
        if (publicKey.length == 2 * SM2Constants.CURVE_LEN) {
            encoded = new byte[publicKey.length + 1];
            encoded[0] = 0x04;
            System.arraycopy(publicKey, 0, encoded, 1, publicKey.length);
        }
        return new ECPublicKeyParameters(
                SM2Constants.DOMAIN_PARAMS.getCurve().decodePoint(encoded), SM2Constants.DOMAIN_PARAMS);
    }

    public static ECPrivateKeyParameters buildECPrivateKeyParameters(byte[] privateKey) {
        return new ECPrivateKeyParameters(new BigInteger(1, privateKey), SM2Constants.DOMAIN_PARAMS);
    }
}
