/*
 * Converts between byte arrays and hex strings. Encoding writes two lowercase digits per byte,
 * high nibble first. Decoding upper-cases the input, left-pads an odd-length string with '0', and
 * maps each digit pair back to one byte.
 */
package com.eldero.android.product.utils.gm2;

public class HexUtils {

    private static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null) return "";
        char[] hexDigits = HEX_DIGITS_LOWER;
        int len = bytes.length;
        if (len <= 0) return "";
        char[] chars = new char[len << 1];
        for (int i = 0, j = 0; i < len; i++) {
            // The right shift sign-extends a negative byte, so the mask keeps only the high
            // nibble. For example, byte -1 (0xFF) gives 15 twice, which writes "ff".
            chars[j++] = hexDigits[bytes[i] >> 4 & 0xF];
            chars[j++] = hexDigits[bytes[i] & 0xF];
        }
        return new String(chars);
    }

    private static int hex2Dec(final char hexChar) {
        if (hexChar >= '0' && hexChar <= '9') {
            return hexChar - '0';
        } else if (hexChar >= 'A' && hexChar <= 'F') {
            return hexChar - 'A' + 10;
        } else {
            // Only uppercase digits are accepted, which is why hexString2Bytes upper-cases its
            // input first; any non-hex character ends the whole conversion with this exception.
            throw new IllegalArgumentException();
        }
    }

    public static byte[] hexString2Bytes(String hexString) {
        int len = hexString.length();
        if (len % 2 != 0) {
            // For example, "abc" becomes "0abc", which decodes to {0x0A, 0xBC}.
            hexString = "0" + hexString;
            len = len + 1;
        }
        char[] hexBytes = hexString.toUpperCase().toCharArray();
        byte[] ret = new byte[len >> 1];
        for (int i = 0; i < len; i += 2) {
            ret[i >> 1] = (byte) ((hex2Dec(hexBytes[i]) << 4) | hex2Dec(hexBytes[i + 1]));
        }
        return ret;
    }

}
