/*
 * Holds two byte arrays by reference exactly as given, with no copying or checks.
 */
package app.bytes;

/** 包含两个 byte 数组的 holder */
public final class ByteArrayPair {
    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
