// Stand-in for the text codec the SM4 library ships under codec.text (not served): Base64 text
// back to bytes, line breaks and spaces ignored.
package codec.text;

import java.util.Base64;

public class StringDecoder {
    public byte[] decode(String text) {
        return Base64.getMimeDecoder().decode(text);
    }
}
