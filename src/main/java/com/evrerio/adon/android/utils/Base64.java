/*
 * Encodes byte arrays to standard Base64 text with '=' padding and decodes such text back. It uses
 * a 64-character alphabet and a 256-entry reverse table built once at class load. Decoding skips
 * characters outside the alphabet.
 */
package com.evrerio.adon.android.utils;

import java.util.Arrays;

/**
 * <div class="zh">
 * Base64編碼與解碼
 * </div>
 *
 */
public final class Base64 {
	
	/** The alphabet. */
	private static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();

	/**
	 * Maps a character code to its 6-bit value, or -1 for characters that are not part of the
	 * encoding.
	 */
	private static final int[] DECODE_TABLE = new int[256];

	static {
		Arrays.fill(DECODE_TABLE, -1);
		for (int i = 0, iS = ALPHABET.length; i < iS; i++)
			DECODE_TABLE[ALPHABET[i]] = i;
		// Padding decodes as 0 so it can sit inside the last 4-character group without adding bits
		// to the kept bytes.
		DECODE_TABLE['='] = 0;
	}

	/**
	 * Encode internal.
	 * 
	 * 
	 * @param IN
	 *            the IN
	 * @param lineSep
	 *            the line sep
	 * @return the char[]
	 */
	private static char[] encodeInternal(byte[] IN, boolean lineSep) {
		int iLen = IN != null ? IN.length : 0;
		if (iLen == 0)
			return new char[0];
		int oDataLen = ((iLen - 1) / 3 + 1) << 2;
		// Four output characters per started 3-byte group, e.g. 5 input bytes give (7 / 3) * 4 = 8
		// characters.
		int oLen = ((iLen + 2) / 3) * 4
				+ (lineSep ? (oDataLen - 1) / 76 << 1 : 0);

		char oBuf[] = new char[oLen];
		int ip = 0;
		int iEnd = iLen / 3 * 3;
		int op = 0;
		int cc = 0;
		int i0;
		int i1;
		int i2;
		for (; ip < iEnd;) {
			i0 = IN[ip++] & 0xff;
			i1 = IN[ip++] & 0xff;
			i2 = IN[ip++] & 0xff;
			int i = i0 << 16 | i1 << 8 | i2;
			oBuf[op++] = ALPHABET[i >>> 18 & 0x3f];
			oBuf[op++] = ALPHABET[i >>> 12 & 0x3f];
			oBuf[op++] = ALPHABET[i >>> 6 & 0x3f];
			oBuf[op++] = ALPHABET[i & 0x3f];
			if (lineSep && ++cc == 19 && op < oLen - 2) {
				oBuf[op++] = '\r';
				oBuf[op++] = '\n';
				cc = 0;
			}
		}

		int d3 = iLen - iEnd;
		if (d3 > 0) {
			i0 = IN[ip++] & 0xff;
			i1 = ip < iLen ? IN[ip++] & 0xff : 0;
			// Packs the one or two leftover bytes into 18 bits, which give three 6-bit digits.
			// With one leftover byte (d3 = 1) only two digits are real and two '=' follow; with
			// two leftover bytes one '=' follows.
			int i = i0 << 10 | i1 << 2;
			oBuf[oLen - 4] = ALPHABET[i >> 12];
			oBuf[oLen - 3] = ALPHABET[i >>> 6 & 0x3f];
			oBuf[oLen - 2] = d3 != 2 ? '=' : ALPHABET[i & 0x3f];
			oBuf[oLen - 1] = '=';
		}
		return oBuf;
	}

	/**
	 * Encode byte[]
	 * 
	 * @param IN
	 *            a byte array
	 * @param lineSep
	 *            ignored; no line separators are added
	 * @return a String of the encoded string of the given byte array
	 */
	public static final String encode(byte IN[], boolean lineSep) {
		return new String(encodeInternal(IN, false));
	}

	/**
	 * Decode.
	 * 
	 * @param data
	 *            the data
	 * @return the byte[], or null if the number of valid characters is not a
	 *         multiple of 4
	 */
	public static final byte[] decode(String data) {
		int iLen = data != null ? data.length() : 0;
		if (iLen == 0)
			return new byte[0];
		int oLen = iLen;
		for (int i = 0; i < iLen; i++)
			if (DECODE_TABLE[data.charAt(i)] < 0)
				oLen--;

		// Returns null, not an empty array, for a count not divisible by 4; only null or empty
		// input returns an empty array.
		if (oLen % 4 != 0)
			return null;
		int eq = 0;
		for (int i = iLen; i > 1; i--) {
			if (DECODE_TABLE[data.charAt(i - 1)] > 0)
				break;
			if (data.charAt(i - 1) == '=')
				eq++;
		}

		// Each valid character carries 6 bits, so 8 valid characters give 48 bits = 6 bytes; each
		// trailing '=' removes one byte, e.g. one '=' leaves 5.
		oLen = (oLen * 6 >> 3) - eq;
		byte oBuf[] = new byte[oLen];
		int ip = 0;
		int op = 0;
		for (; op < oLen;) {
			int i = 0;
			for (int j = 0; j < 4; j++) {
				int c = DECODE_TABLE[data.charAt(ip++)];
				if (c >= 0)
					i |= c << 18 - j * 6;
				else
					j--;
			}

			oBuf[op++] = (byte) (i >> 16);
			if (op < oLen) {
				oBuf[op++] = (byte) (i >> 8);
				if (op < oLen)
					oBuf[op++] = (byte) i;
			}
		}

		return oBuf;
	}

}
