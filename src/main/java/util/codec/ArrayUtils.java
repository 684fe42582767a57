package util.codec;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Time, cipher and JPEG helpers for the liveness result image.
 */
public class ArrayUtils {

    /**
     * The local time to the millisecond, e.g. "2024-07-22 10:15:30.123".
     */
    public static String currentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
    }

    /**
     * AES in CBC mode with PKCS#5 padding. The key length picks AES-128/192/256; the first 16 bytes
     * of iv are the initial vector. Throws for a key or iv of the wrong size.
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(iv, 16)));
        return cipher.doFinal(data);
    }

    /**
     * Compresses bitmap to JPEG (quality 90) and stores info in a comment segment (FF FE) right
     * after the start-of-image marker, so the text can later be found and rewritten in place.
     */
    public static byte[] encodeJpeg(Bitmap bitmap, String info) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        byte[] jpeg = os.toByteArray();
        byte[] text = info.getBytes(StandardCharsets.UTF_8);
        // The segment length counts its two length bytes and the text.
        int length = text.length + 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream(jpeg.length + length + 2);
        out.write(jpeg, 0, 2);
        out.write(0xFF);
        out.write(0xFE);
        out.write((length >> 8) & 0xFF);
        out.write(length & 0xFF);
        out.write(text, 0, text.length);
        out.write(jpeg, 2, jpeg.length - 2);
        return out.toByteArray();
    }
}
