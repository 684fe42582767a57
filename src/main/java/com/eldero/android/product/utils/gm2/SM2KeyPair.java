/*
 * Holds SM2 key material as raw byte arrays: the public key's X and Y coordinates, the private key
 * and a separate full public key. The same array references are stored and returned, with no
 * copying.
 */
package com.eldero.android.product.utils.gm2;

public class SM2KeyPair {

    // ec - public key
    private byte[] publicKeyX;
    private byte[] publicKeyY;

    // ec - private key
    private byte[] privateKey;

    private byte[] publicKey;

    /**
     * Nothing checks that publicKey agrees with publicKeyX and publicKeyY; callers must pass
     * consistent values.
     */
    public SM2KeyPair(byte[] publicKeyX, byte[] publicKeyY, byte[] privateKey, byte[] publicKey) {
        this.publicKeyX = publicKeyX;
        this.publicKeyY = publicKeyY;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public byte[] getPrivateKey() {
        return privateKey;
    }

    public byte[] getPublicKey() {
        return publicKey;
    }

    public byte[] getPublicKeyX() {
        return publicKeyX;
    }

    public byte[] getPublicKeyY() {
        return publicKeyY;
    }
}
