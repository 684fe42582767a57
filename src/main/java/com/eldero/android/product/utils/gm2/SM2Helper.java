/*
 * Wraps the Bouncy Castle SM2 engine and signer. Encryption and decryption each build one
 * SM2Engine in the caller's ciphertext layout and process the whole input as a single block.
 * Signing turns the signer's DER output into an SM2SignResult holding r and s. Verification
 * re-encodes r and s as DER against the curve order from SM2Constants before checking. Each call
 * creates its own engine or signer, so calls share no state beyond the provider registered at
 * class load.
 */
package com.eldero.android.product.utils.gm2;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithID;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.SM2Signer;
import org.bouncycastle.crypto.signers.StandardDSAEncoding;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SM2Helper {

    static {
        // This runs once, when the class is first initialized; addProvider adds nothing and
        // returns -1 if a provider with the same name is already installed.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * The mode must match the layout used when encrypting; otherwise processBlock throws instead
     * of returning data.
     */
    public static byte[] decrypt(byte[] cipherData, ECPrivateKeyParameters ecPriKey, SM2Engine.Mode sm2Engine) throws Exception {
        SM2Engine sm2 = new SM2Engine(sm2Engine);

        sm2.init(false, ecPriKey);
        return sm2.processBlock(cipherData, 0, cipherData.length);
    }

    public static byte[] encrypt(byte[] srcData, ECPublicKeyParameters ecPubKey, SM2Engine.Mode sm2Engine) throws Exception {
        SM2Engine sm2 = new SM2Engine(sm2Engine);

        // Encryption draws a fresh ephemeral key from this random source, so encrypting the same
        // input twice gives different ciphertexts.
        sm2.init(true, new ParametersWithRandom(ecPubKey, new SecureRandom()));

        return sm2.processBlock(srcData, 0, srcData.length);
    }

    public static SM2SignResult sign(byte[] srcData, ECPrivateKeyParameters ecPriKey, byte[] userId) throws Exception {
        SM2Signer signer = new SM2Signer();
        CipherParameters parameters;
        // With a null or empty ID, the signer falls back to its built-in default ID, so verifySign
        // must be given the same ID choice.
        if (userId == null || userId.length <= 0) {
            parameters = ecPriKey;
        } else {
            parameters = new ParametersWithID(ecPriKey, userId);
        }

        signer.init(true, parameters);
        signer.update(srcData, 0, srcData.length);
        // the signer draws a fresh random k until r and s are both valid
        byte[] decodeEcc = signer.generateSignature();
        SM2SignResult signResult = new SM2SignResult();
        signResult.decodeStandardDSA(decodeEcc);
        return signResult;
    }

    public static boolean verifySign(byte[] srcData, SM2SignResult sm2SignResult, ECPublicKeyParameters ecPubKey, byte[] userId) throws Exception {
        // Signum 1 reads the bytes as an unsigned magnitude, so a leading byte of 0x80 still gives
        // a positive r.
        BigInteger _R = new BigInteger(1, sm2SignResult.getSignR());
        BigInteger _S = new BigInteger(1, sm2SignResult.getSignS());
        // An r or s outside the range of the curve order makes encode throw here, before the try
        // block, so the exception propagates instead of returning false.
        byte[] standardDSA = StandardDSAEncoding.INSTANCE.encode(SM2Constants.SM2_ECC_N, _R, _S);

        SM2Signer verifier = new SM2Signer();
        CipherParameters parameters;
        if (userId == null || userId.length <= 0) {
            parameters = ecPubKey;
        } else {
            parameters = new ParametersWithID(ecPubKey, userId);
        }

        verifier.init(false, parameters);
        verifier.update(srcData, 0, srcData.length);
        // A malformed signature that makes the verifier throw is reported as a failed check.
        try {
            return verifier.verifySignature(standardDSA);
        } catch (Exception ex) {
            return false;
        }
    }

}
