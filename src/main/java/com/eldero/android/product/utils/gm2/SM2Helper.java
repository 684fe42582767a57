package com.eldero.android.product.utils.gm2;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.Security;

import t.a.a.b.k.h_2;
import t.a.a.b.k.i_2;
import t.a.a.b.k.j_2;
import t.a.a.b.k.k_2;
import t.a.a.b.l.d_2;
import t.a.a.b.l.e_2;
import t.a.a.b.l.f_2;
import t.a.a.d.a.a;
import t.a.a.e.a.b_2;
import t.a.a.e.a.c_2;

public class SM2Helper {

    static {
        Security.addProvider(new a());
    }

    public static byte[] decrypt(byte[] cipherData, h_2 ecPriKey, t.a.a.b.i.a.a_2 sm2Engine) throws Exception {
        t.a.a.b.i.a sm2 = new t.a.a.b.i.a(sm2Engine);

        sm2.b(false, ecPriKey);
        return sm2.d(cipherData, 0, cipherData.length);
    }

    public static byte[] encrypt(byte[] srcData, i_2 ecPubKey, t.a.a.b.i.a.a_2 sm2Engine) throws Exception {
        t.a.a.b.i.a sm2 = new t.a.a.b.i.a(sm2Engine);

        sm2.b(true, new k_2(ecPubKey, new SecureRandom()));

        return sm2.d(srcData, 0, srcData.length);
    }

    public static SM2SignResult sign(byte[] srcData, h_2 ecPriKey, byte[] userId) throws Exception {
        e_2 signer = new e_2();
        t.a.a.b.a parameters;
        if (userId == null || userId.length <= 0) {
            parameters = ecPriKey;
        } else {
            parameters = new j_2(ecPriKey, userId);
        }

        signer.c(true, parameters);
        signer.e.c(srcData, 0, srcData.length);
        byte[] signData = signer.b();
        BigInteger n = signer.g.f;
        BigInteger e = new BigInteger(1, signData);
        BigInteger d = ((h_2) signer.i).b;
        BigInteger r, s;
        b_2 basePointMultiplier = new t.a.a.e.a.h_2();
        d_2 k;
        // retry with a fresh random k until r and s are both valid
        while (true) {
            k = (d_2) signer.d;
            BigInteger k2 = t.a.a.g.b_2.b(k.b.bitLength(), k.c);
            if (k2.equals(d_2.a) || k2.compareTo(k.b) >= 0) {
                continue;
            }
            r = e.add(basePointMultiplier.a(signer.g.e, k2).n().c().o()).mod(n);
            if (r.equals(c_2.a_4) || r.add(k2).equals(n)) {
                continue;
            }
            s = (d.add(c_2.b)).modInverse(n).multiply(k2.subtract(r.multiply(d)).mod(n)).mod(n);
            if (s.equals(c_2.a_4)) {
                continue;
            }

            break;
        }

        byte[] decodeEcc;
        try {
            decodeEcc = signer.f.b(signer.g.f, r, s);
        } catch (Exception ex) {
            throw new t.a.a.b.b_2("unable to encode signature: " + ex.getMessage(), ex);
        }
        SM2SignResult signResult = new SM2SignResult();
        signResult.decodeStandardDSA(decodeEcc);
        return signResult;
    }

    public static boolean verifySign(byte[] srcData, SM2SignResult sm2SignResult, i_2 ecPubKey, byte[] userId) throws Exception {
        BigInteger _R = new BigInteger(1, sm2SignResult.getSignR());
        BigInteger _S = new BigInteger(1, sm2SignResult.getSignS());
        byte[] standardDSA = f_2.a.b(SM2Constants.SM2_ECC_N, _R, _S);

        e_2 verifier = new e_2();
        t.a.a.b.a parameters;
        if (userId == null || userId.length <= 0) {
            parameters = ecPubKey;
        } else {
            parameters = new j_2(ecPubKey, userId);
        }

        verifier.c(false, parameters);
        verifier.e.c(srcData, 0, srcData.length);
        try {
            BigInteger[] decode = verifier.f.a(verifier.g.f, standardDSA);
            return verifier.d(decode[0], decode[1]);
        } catch (Exception ex) {
            return false;
        }
    }

}
