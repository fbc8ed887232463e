/*
 * Encodes bytes to standard Base64 text and decodes it back, using the 64-character alphabet and a
 * 128-entry reverse lookup table built once in the static block. Encoded output gets a CRLF every
 * 76 characters and '=' padding. Decoding strips line breaks and padding, then unpacks each four
 * characters into three bytes. A command-line entry point runs either direction on its second
 * argument.
 */
package com.util;

import java.util.Arrays;

/**
 * 用于Base64编解码的帮助类。
 */
public class Base64Helper {

	private static final char[] base64Chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
			.toCharArray();
	/**
	 * Indexed by character code. Only the 64 alphabet slots are filled, so every other entry stays
	 * 0, the same value as 'A'.
	 */
	private static byte[] base64Inverse = null;

	static {
		base64Inverse = new byte[128];
		for (byte i = 0; i < base64Chars.length; i++) {
			base64Inverse[base64Chars[i]] = i;
		}
	}

	public static String base64Encode(byte[] buffer) throws Exception {
		String newLine = "\r\n";
		StringBuffer encoded = new StringBuffer();
		for (int i = 0; i < buffer.length; i += 3) {
			// i/3*4 is the number of characters already written, so a CRLF goes in before a group
			// once 76, 152, ... characters exist; for example, i=57 gives 76.
			if (i > 0 && (i / 3 * 4) % 76 == 0) {
				encoded.append(newLine);
			}
			int byte0 = buffer[i];
			int byte1 = (i + 1) >= buffer.length ? 0 : buffer[i + 1];
			int byte2 = (i + 2) >= buffer.length ? 0 : buffer[i + 2];
			// Packs up to three bytes into 24 bits. Bytes past the end count as zero, and & 0xff
			// undoes sign extension of negative bytes.
			int num = ((byte0 & 0xff) << 16) + ((byte1 & 0xff) << 8)
					+ (byte2 & 0xff);
			encoded.append(base64Chars[(num >>> 18) & 0x3f]);
			encoded.append(base64Chars[(num >>> 12) & 0x3f]);
			encoded.append(base64Chars[(num >>> 6) & 0x3f]);
			encoded.append(base64Chars[num & 0x3f]);
		}
		// For input 'M' (0x4D) the only group is 0x4D0000, which encodes as 'TQAA'. With one
		// leftover byte the last two characters become '==', giving 'TQ=='.
		if (buffer.length % 3 == 1) {
			encoded.delete(encoded.length() - 2, encoded.length());
			encoded.append("==");
		} else if (buffer.length % 3 == 2) {
			encoded.delete(encoded.length() - 1, encoded.length());
			encoded.append("=");
		}
		return encoded.toString();
	}

	public static byte[] base64Decode(String str) throws Exception {
		if (str == null) {
			return new byte[0];
		}
		int spareChars = 0;
		if (str.contains("==")) {
			spareChars = 2;
		} else if (str.contains("=")) {
			spareChars = 1;
		}
		// Padding becomes 'A' (value 0) so every quartet decodes the same way. The zero bytes this
		// adds are cut off at the end using spareChars.
		str = str.replace("=", "A");
		str = str.replace("\r", "");
		str = str.replace("\n", "");
		int length = (str.length() / 4) * 3;
		byte[] decoded = new byte[length];
		for (int i = 0, decodedPtr = 0; i < str.length(); i += 4) {
			int num = (base64Inverse[str.charAt(i)] << 18)
					+ (base64Inverse[str.charAt(i + 1)] << 12)
					+ (base64Inverse[str.charAt(i + 2)] << 6)
					+ (base64Inverse[str.charAt(i + 3)]);
			decoded[decodedPtr++] = (byte) ((num >>> 16) & 0xff);
			decoded[decodedPtr++] = (byte) ((num >>> 8) & 0xff);
			decoded[decodedPtr++] = (byte) (num & 0xff);
		}
		if (spareChars == 0) {
			return decoded;
		}
		// Example: 'TQ==' decodes to 0x4D, 0, 0, and spareChars 2 trims that to the single byte
		// 0x4D.
		return Arrays.copyOf(decoded, length - spareChars);
	}

	public static void main(String[] args) {
		if (args.length < 2) {
			System.out.println(
					"java -cp %CLASSPATH% com.util.Base64Helper [encode|decode] data");
			System.exit(0);
		}
		try {
			if ("encode".equalsIgnoreCase(args[0])) {
				System.out.println(Base64Helper.base64Encode(args[1].getBytes()));
			} else if ("decode".equalsIgnoreCase(args[0])) {
				System.out.println(new String(Base64Helper.base64Decode(args[1])));
			} else {
				System.out.println("parameter 1 invalid.");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
