// Stand-in for the text codec the SM4 library ships under codec.text (not served): Base64 text
// of bytes.
package codec.text;

import java.util.Base64;

public class ByteEncoder {
    public String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}
