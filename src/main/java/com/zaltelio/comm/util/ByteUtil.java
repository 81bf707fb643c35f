/*
 * Renders byte arrays as two-digit lowercase hex text for logging. The text is either
 * space-separated with a CRLF after every 16 bytes, or packed with no separators. pad0 left-fills
 * each hex string with '0' characters.
 */
package com.zaltelio.comm.util;

public class ByteUtil {

	public static String byteToHex(byte[] src) {
		String hex = "\r\n";
		for (int i = 0, j = 1; i < src.length; i++, j++) {
			// Masking with 0xff maps a negative byte to 0..255, so (byte)0xF0 gives "f0" rather
			// than "fffffff0".
			hex += pad0(Integer.toHexString(src[i] & 0xff), 2) + " ";
			if (src.length > 16 && j % 16 == 0) {
				hex += "\r\n";
			}
		}
		return hex;
	}

	public static String byteToHexAndTrim(byte[] src) {
		String hex = "";
		for (int i = 0; i < src.length; i++) {
			hex += pad0(Integer.toHexString(src[i] & 0xff), 2);
		}
		return hex;
	}

	public static String byteToHex(byte[] src, int srcPos, int length) {
		String append = "";
		String hex = "";
		// A range running past the end is clipped; one stopping short gets a "... N bytes" trailer
		// with the full length.
		if (srcPos + length > src.length) {
			length = src.length - srcPos;
		} else if (srcPos + length < src.length) {
			append = "... " + src.length + " bytes";
		}

		hex = "\r\n";
		for (int i = srcPos, j = 1; i < srcPos + length; i++, j++) {
			hex += pad0(Integer.toHexString(src[i] & 0xff), 2) + " ";
			if (src.length > 16 && j % 16 == 0) {
				hex += "\r\n";
			}
		}
		return hex + append;
	}

	public static String pad0(String str, int size) {
		// If str is longer than size this throws NegativeArraySizeException; for "a" with size 2
		// the result is "0a".
		char[] zeros = new char[size - str.length()];
		for (int i = 0; i < zeros.length; i++) {
			zeros[i] = 48;
		}

		return new String(zeros) + str;
	}

	/**
	 * for test
	 */
	public static void main(String[] args) {
		String str = "[abcd 가나다라\nxyz]";
		byte[] bytes = str.getBytes();

		System.out.println("str: \n" + str);
		System.out.println("\nhex: " + ByteUtil.byteToHex(bytes));
		System.out.println("\nhex: " + ByteUtil.byteToHex(bytes, 0, 22));
	}
}
