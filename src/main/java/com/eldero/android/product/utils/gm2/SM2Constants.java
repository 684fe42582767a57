package com.eldero.android.product.utils.gm2;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.params.ECDomainParameters;

import java.math.BigInteger;

/**
 * The SM2 curve (sm2p256v1, GB/T 32918.5).
 */
public class SM2Constants {
    public static final X9ECParameters SM2_X9_PARAMETERS = GMNamedCurves.getByName("sm2p256v1");
    public static final BigInteger SM2_ECC_N = SM2_X9_PARAMETERS.getN();
    public static final ECDomainParameters DOMAIN_PARAMS = new ECDomainParameters(
            SM2_X9_PARAMETERS.getCurve(), SM2_X9_PARAMETERS.getG(), SM2_ECC_N, SM2_X9_PARAMETERS.getH());
    /** Bytes of one coordinate or of a private key. */
    public static final int CURVE_LEN = 32;
}
