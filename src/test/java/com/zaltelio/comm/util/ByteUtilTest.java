/*
 * Checks ByteUtil's hex dumps: a compact form with no separators, and a spaced form that starts
 * each row of sixteen bytes with CRLF.
 */
package com.zaltelio.comm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ByteUtilTest {

	/**
	 * Fills byte i with the value i, so dumps read 00 01 02 and onward.
	 */
	private static byte[] bytes(int count) {
		byte[] src = new byte[count];
		for (int i = 0; i < count; i++) {
			src[i] = (byte) i;
		}
		return src;
	}

	@Test
	void dumpsBytesAsHex() {
		assertEquals("0aff", ByteUtil.byteToHexAndTrim(new byte[] { 0x0a, (byte) 0xff }));
		assertEquals("\r\n00 01 02 03 04 05 06 07 08 09 0a 0b 0c 0d 0e 0f \r\n10 ", ByteUtil.byteToHex(bytes(17)));
	}

	@Test
	void dumpsAPartOfTheBytes() {
		assertEquals("\r\n02 03 04 ... 20 bytes", ByteUtil.byteToHex(bytes(20), 2, 3));
		assertEquals("\r\n02 03 ", ByteUtil.byteToHex(bytes(4), 2, 10));
	}
}
