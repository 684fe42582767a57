package com.eldero.android.product.utils.gm2;

import org.bouncycastle.crypto.signers.StandardDSAEncoding;
import org.bouncycastle.util.BigIntegers;

import java.io.IOException;
import java.math.BigInteger;

/**
 * An SM2 signature as its two 32-byte halves r and s.
 */
public class SM2SignResult {
    private byte[] signR;
    private byte[] signS;

    /** Reads the DER SEQUENCE { r, s } of a standard DSA encoding. */
    public void decodeStandardDSA(byte[] standardDSA) throws IOException {
        BigInteger[] rs = StandardDSAEncoding.INSTANCE.decode(SM2Constants.SM2_ECC_N, standardDSA);
        signR = BigIntegers.asUnsignedByteArray(SM2Constants.CURVE_LEN, rs[0]);
        signS = BigIntegers.asUnsignedByteArray(SM2Constants.CURVE_LEN, rs[1]);
    }

    public byte[] getSignR() {
        return signR;
    }

    public byte[] getSignS() {
        return signS;
    }
}
