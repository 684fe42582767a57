package com.eldero.android.product.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.eldero.android.product.utils.gm2.HexUtils;
import com.eldero.android.product.utils.gm2.SM2Constants;
import com.eldero.android.product.utils.gm2.SM2Helper;
import com.eldero.android.product.utils.gm2.SM2KeyHelper;
import com.eldero.android.product.utils.gm2.SM2SignResult;
import com.eldero.android.product.utils.gm2.SmCryptoUtil;
import com.eldero.android.product.utils.gm4.SM4Utils;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.util.BigIntegers;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public class GmCryptoTest {
    private static final String KEY = "0123456789abcdef";

    @Test
    public void sm2EncryptsForThePublicKeyAndSignsWithThePrivateOne() throws Exception {
        ECKeyPairGenerator generator = new ECKeyPairGenerator();
        generator.init(new ECKeyGenerationParameters(SM2Constants.DOMAIN_PARAMS, new SecureRandom()));
        AsymmetricCipherKeyPair pair = generator.generateKeyPair();
        String pub = HexUtils.bytes2HexString(((ECPublicKeyParameters) pair.getPublic()).getQ().getEncoded(false));
        String pri = HexUtils.bytes2HexString(BigIntegers.asUnsignedByteArray(32, ((ECPrivateKeyParameters) pair.getPrivate()).getD()));

        String cipher = SmCryptoUtil.sm2Encode("token-42 令牌", pub);
        assertEquals("token-42 令牌", SmCryptoUtil.sm2Decode(cipher, pri));

        byte[] data = "signed text".getBytes(StandardCharsets.UTF_8);
        byte[] id = "1234567812345678".getBytes(StandardCharsets.UTF_8);
        SM2SignResult sig = SM2Helper.sign(data, SM2KeyHelper.buildECPrivateKeyParameters(HexUtils.hexString2Bytes(pri)), id);
        ECPublicKeyParameters pubKey = SM2KeyHelper.buildECPublicKeyParameters(HexUtils.hexString2Bytes(pub));
        assertTrue(SM2Helper.verifySign(data, sig, pubKey, id));
        assertFalse(SM2Helper.verifySign("other text".getBytes(StandardCharsets.UTF_8), sig, pubKey, id));
    }

    @Test
    public void sm4MatchesTheStandardVectorAndRoundTripsInEcbAndCbc() throws Exception {
        // GB/T 32907 example 1
        assertEquals("681edf34d206965e86b3e94f536e4246",
                SM4Utils.encryptData_ECB("0123456789abcdeffedcba9876543210", true, "0123456789abcdeffedcba9876543210"));

        String ecb = SM4Utils.encryptDataECB("市民服务 city", KEY);
        assertNotEquals("市民服务 city", ecb);
        assertEquals("市民服务 city", SM4Utils.decryptDataECB(ecb, KEY, "UTF-8"));
        assertEquals("市民服务 city", new SM4().decryptDataECB(ecb, KEY));

        String cbc = SM4Utils.encryptDataCBC("a longer text than one block", KEY, "fedcba9876543210", "UTF-8");
        assertEquals("a longer text than one block", SM4Utils.decryptDataCBC(cbc, KEY, "fedcba9876543210", "UTF-8"));
        assertNotEquals(cbc, SM4Utils.encryptDataCBC("a longer text than one block", KEY, "0000000000000000", "UTF-8"));
    }
}
