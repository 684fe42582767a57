/*
 * Converts between byte arrays and hexadecimal text, and joins two byte arrays. Each encoder
 * writes two hex digits per byte, high nibble first. Bytes2HexString produces upper case;
 * byte2string and bytes2string produce lower case from the shared digits table. string2bytes
 * lower-cases its input and reverses the encoding, two characters per byte. The only shared state
 * is that constant lookup table.
 */
package com.eldero.android.product.utils.gm4;

import java.io.UnsupportedEncodingException;

public class HextoString {
	/**
	 * Indexed by a nibble value from 0 to 15, so it holds exactly sixteen lower-case digits.
	 */
	private static char[] digits = { '0', '1', '2', '3', '4', '5', '6', '7',
			'8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	/**
	 * 把字节数组转换成16进制字符串
	 */
	public static String Bytes2HexString(byte[] bArray) {
		String sTemp;
		String sb = "";
		for (int i = 0; i < bArray.length; i++) {
			// Masking with 0xFF maps a negative byte to 0–255, so (byte)-1 gives "ff" rather than
			// "ffffffff". Values below 16 give one digit, which is padded on the next line.
			sTemp = Integer.toHexString(0xFF & bArray[i]);
			if (sTemp.length() < 2)
				sTemp = "0" + sTemp;
			  // The upper-case step means {0x0A, (byte)0xFF} yields "0AFF".
			  sb = sb + sTemp.toUpperCase();
		}
		return sb;
	}

	/**
	 * Encodes one byte as two lower-case digits, then appends "00" until the text is len*2
	 * characters long. For example, 0x3C with len 3 gives "3c0000", while any len of 1 or less
	 * gives just "3c".
	 */
	public static String byte2string(byte data, int len) {
		String str;
		int ch;
		char[] buf = new char[2 * 1];

		int index = 0;

		// 直接将每个字节转换成16进制字符

		for (int i = 0; i < 1;) {

			// ch is the sign-extended byte, but both masks below keep only bits of the low byte,
			// so each index stays within 0–15.
			ch = data;

			// 将字节中的高4位转换成16进制字符，通过移位得到

			buf[index] = digits[(ch & 0xF0) >>> 4];

			// 将字节中的低4位转换成16进制字符

			buf[index + 1] = digits[ch & 0x0F];

			index += 2;

			i++;

		}
		str = new String(buf);
		while (str.length() < len * 2) {
			str = str + "00";

		}

		return str;
	}

	/*
	 * 合并字节数组
	 */
	public static byte[] byteMerger(byte[] bt1, byte[] bt2) {
		// The result holds bt1's bytes followed by bt2's; neither argument may be null.
		byte[] bt3 = new byte[bt1.length + bt2.length];
		System.arraycopy(bt1, 0, bt3, 0, bt1.length);
		System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
		return bt3;
	}

	/**
	 * 把字节数组转换成小写16进制字符串
	 */

	public static String bytes2string(byte[] data) {
		
		String str;
		int ch;

		// Shifting left by one doubles the length, giving two characters per byte.
		char[] buf = new char[data.length << 1];

		int index = 0;

		// 直接将每个字节转换成16进制字符

		for (int i = 0; i < data.length;) {

			ch = data[i];

			// 将字节中的高4位转换成16进制字符，通过移位得到

			buf[index] = digits[(ch & 0xF0) >>> 4];

			// 将字节中的低4位转换成16进制字符

			buf[index + 1] = digits[ch & 0x0F];

			index += 2;

			i++;

		}

		str = new String(buf);
		return str;

	}

	private static byte charToByte(char c) {
		// Looks the character up in the upper-case digit string, so a lower-case letter or any
		// other character gives -1.
		return (byte) "0123456789ABCDEF".indexOf(c);
	}

	/**
	 * Returns an empty array for null, empty or odd-length input. The odd check counts bytes from
	 * getBytes, not characters.
	 */
	public static byte[] string2bytes(String string) {
		if (string == null || string.equals("")) {
			return new byte[] {};
		}

		string = string.toLowerCase();
		string = string.toLowerCase();
		byte[] baKeyWord = string.getBytes();
		if (baKeyWord.length % 2 == 1) {
			return new byte[] {};
		}

		// 小于'a'的按数字处理，其余按小写字母处理
		for (int i = 0; i < baKeyWord.length; i++) {
			// Characters below 'a' are read as decimal digits and the rest as lower-case letters,
			// so "1f" becomes the values 1 and 15.
			baKeyWord[i] = (byte) (baKeyWord[i] < 'a' ? baKeyWord[i]
					- '0'
					: baKeyWord[i] - 'a' + 10);
		}

		byte[] bytes = new byte[baKeyWord.length / 2];

		for (int i = 0; i < bytes.length; i++) {
			// Combines each pair as high*16 + low, so 1 and 15 give 31, and "ff" gives 255, which
			// is stored as (byte)-1.
			bytes[i] = (byte) (baKeyWord[2 * i] * 16 + baKeyWord[2 * i + 1]);
		}
		return bytes;
	}

	/**
	 * 把两个16进制字符合并成一个字节，解析失败时返回第一个参数
	 */
	public static byte uniteBytes(byte src0, byte src1) {
		// Each byte is read as a one-character hex number through Byte.decode. The high value is
		// shifted left by four and XORed with the low one, so '3' and 'c' give 0x30 ^ 0x0C = 0x3C.
		// If either decode throws, src0 is returned unchanged because the assignment never runs.
		try {
			byte high = (byte) (Byte.decode("0x" + new String(new byte[] { src0 }, "UTF-8")).byteValue() << 4);
			src0 = (byte) (Byte.decode("0x" + new String(new byte[] { src1 }, "UTF-8")).byteValue() ^ high);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return src0;
	}

	public static void main(String[] args) {
	}
}
