/*
 * Checks that Base64Helper round-trips bytes, pads output whose input length is not a multiple of
 * three, breaks long output with CRLF after 76 characters, and returns an empty array for null.
 */
package com.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

/**
 * Tests of the Base64 codec.
 */
public class Base64HelperTest {

	@Test
	public void encodeThenDecodeGivesBytesBackWithPadding() throws Exception {
		assertEquals("TWFu", Base64Helper.base64Encode("Man".getBytes()));
		// One byte fills two characters, so two "=" pad the group; two bytes fill three characters
		// and take one "=".
		assertEquals("TQ==", Base64Helper.base64Encode("M".getBytes()));
		assertEquals("TWE=", Base64Helper.base64Encode("Ma".getBytes()));
		for (String text : new String[] { "Man", "M", "Ma" }) {
			byte[] bytes = text.getBytes();
			assertArrayEquals(bytes, Base64Helper.base64Decode(Base64Helper.base64Encode(bytes)));
		}
	}

	@Test
	public void longInputGetsCrlfAfter76CharactersAndStillDecodes() throws Exception {
		// 58 bytes make 20 groups of four characters, 80 in all, so the output runs past 76 and
		// needs a break at index 76.
		byte[] bytes = new byte[58];
		Arrays.fill(bytes, (byte) 0xfb);
		String encoded = Base64Helper.base64Encode(bytes);
		assertEquals("\r\n", encoded.substring(76, 78));
		// Decoding must skip the CRLF to get the 58 bytes back.
		assertArrayEquals(bytes, Base64Helper.base64Decode(encoded));
	}

	@Test
	public void decodeOfNullIsEmpty() throws Exception {
		assertEquals(0, Base64Helper.base64Decode(null).length);
	}
}
