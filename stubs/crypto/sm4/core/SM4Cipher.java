// Stand-in for the SM4 library that the app ships under crypto.sm4.core (not served by any
// registry). The block cipher itself is BouncyCastle's SM4Engine; this class keeps the library's
// calls: key setup into a round-key array or a context, single blocks, ECB and CBC with PKCS#7.
package crypto.sm4.core;

import org.bouncycastle.crypto.engines.SM4Engine;
import org.bouncycastle.crypto.params.KeyParameter;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public class SM4Cipher {
    private static final int BLOCK = 16;

    /** Keeps the 128-bit key in sk (two longs); cryptBlock encrypts with it. */
    public void expandKey(long[] sk, byte[] key) {
        checkKey(key);
        for (int i = 0; i < 16; i++) {
            sk[i / 8] = (sk[i / 8] << 8) | (key[i] & 0xFF);
        }
    }

    public void cryptBlock(long[] sk, byte[] in, byte[] out) {
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) {
            key[i] = (byte) (sk[i / 8] >>> (56 - 8 * (i % 8)));
        }
        SM4Engine engine = new SM4Engine();
        engine.init(true, new KeyParameter(key));
        engine.processBlock(in, 0, out, 0);
    }

    /** mode 1 adds PKCS#7 padding, mode 0 removes it. */
    public byte[] applyPadding(byte[] input, int mode) {
        if (input == null) {
            return null;
        }
        if (mode == 1) {
            int p = BLOCK - input.length % BLOCK;
            byte[] out = Arrays.copyOf(input, input.length + p);
            Arrays.fill(out, input.length, out.length, (byte) p);
            return out;
        }
        int p = input.length == 0 ? 0 : input[input.length - 1] & 0xFF;
        if (p < 1 || p > BLOCK || p > input.length) {
            throw new IllegalArgumentException("bad padding");
        }
        return Arrays.copyOf(input, input.length - p);
    }

    public void setKeyEnc(SM4Context ctx, byte[] key) {
        checkKey(key);
        ctx.mode = 1;
        ctx.key = key.clone();
    }

    public void setKeyDec(SM4Context ctx, byte[] key) {
        checkKey(key);
        ctx.mode = 0;
        ctx.key = key.clone();
    }

    public byte[] cryptEcb(SM4Context ctx, byte[] input) {
        return crypt(ctx, null, input);
    }

    public byte[] cryptCbc(SM4Context ctx, byte[] iv, byte[] input) {
        if (iv == null || iv.length != BLOCK) {
            throw new IllegalArgumentException("iv error!");
        }
        return crypt(ctx, iv.clone(), input);
    }

    private byte[] crypt(SM4Context ctx, byte[] chain, byte[] input) {
        boolean encrypt = ctx.mode == 1;
        if (encrypt && ctx.padding) {
            input = applyPadding(input, 1);
        }
        if (input.length % BLOCK != 0) {
            throw new IllegalArgumentException("input is not a whole number of blocks");
        }
        SM4Engine engine = new SM4Engine();
        engine.init(encrypt, new KeyParameter(ctx.key));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] block = new byte[BLOCK];
        byte[] result = new byte[BLOCK];
        for (int off = 0; off < input.length; off += BLOCK) {
            System.arraycopy(input, off, block, 0, BLOCK);
            if (chain != null && encrypt) {
                xor(block, chain);
            }
            engine.processBlock(block, 0, result, 0);
            if (chain != null) {
                if (encrypt) {
                    System.arraycopy(result, 0, chain, 0, BLOCK);
                } else {
                    xor(result, chain);
                    System.arraycopy(input, off, chain, 0, BLOCK);
                }
            }
            out.write(result, 0, BLOCK);
        }
        byte[] bytes = out.toByteArray();
        return !encrypt && ctx.padding ? applyPadding(bytes, 0) : bytes;
    }

    private static void xor(byte[] a, byte[] b) {
        for (int i = 0; i < BLOCK; i++) {
            a[i] ^= b[i];
        }
    }

    private static void checkKey(byte[] key) {
        if (key == null || key.length != 16) {
            throw new IllegalArgumentException("key error!");
        }
    }
}
