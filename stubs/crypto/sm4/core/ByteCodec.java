// Stand-in for the SM4 library's hex codec (crypto.sm4.core, not served): hex text to bytes.
package crypto.sm4.core;

public class ByteCodec {
    public static byte[] decode(String hex) {
        if (hex == null || hex.isEmpty()) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
