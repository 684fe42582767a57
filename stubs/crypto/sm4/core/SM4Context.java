// Stand-in for the SM4 library that the app ships under crypto.sm4.core (not served by any
// registry): the cipher state its callers set before cryptEcb/cryptCbc. mode 1 encrypts, 0 decrypts.
package crypto.sm4.core;

public class SM4Context {
    public int mode = 1;
    public boolean padding = true;
    byte[] key;
}
