/*
 * Pins what Util does: it packs requests into a leading value and fields joined by "&", fills
 * beans from a map with type conversion, checks IPv4 text, and reads classpath resources,
 * including the exact message thrown for an absent one. The resource checks expect /sample.txt
 * holding "hello resource" and a line and /sample.properties mapping key to value.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import com.brivozo.sdk.model.ActionRequest;
import com.brivozo.sdk.model.EntityIndicator;
import com.brivozo.sdk.model.PageRequest;

/**
 * Tests of request packing, filling from a map, the IPv4 check and classpath resources.
 */
public class UtilTest {

	@Test
	public void packsActionRequestWithCipherAndSequenceDecoded() {
		ActionRequest req = new ActionRequest();
		req.setTpId("tp01");
		req.setAccount("alice");
		req.setCipher("c2VjcmV0");
		req.setTimestamp("2011-12-12 08:30:00");
		req.setSequenceNo("MTAwMQ==");
		req.setCustomerId("c42");
		assertEquals("7&tp01&alice&secret&2011-12-12 08:30:00&1001&c42", Util.packActionRequestContent("7", req));
		// On an empty request, null plain fields become the text "null" while the Base64 fields
		// cipher and sequenceNo become empty parts.
		assertEquals("7&null&null&&null&&null", Util.packActionRequestContent("7", new ActionRequest()));
	}

	@Test
	public void packsPageRequestFilledFromMapOfStrings() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("tpId", "tp01");
		values.put("account", "alice");
		values.put("cipher", "c2VjcmV0");
		values.put("timestamp", "2011-12-12 08:30:00");
		values.put("sequenceNo", "MTAwMQ==");
		values.put("customerId", "c42");
		values.put("pageName", "report");
		values.put("privilege", "read");
		values.put("ackCode", "YWNr");
		// Each map value is a String headed for a String field of the same name.
		PageRequest req = Util.copyValueToObject(values, PageRequest.class);
		assertEquals("7&tp01&alice&secret&2011-12-12 08:30:00&1001&c42&report&read&ack",
				Util.packPageRequestContent("7", req));
	}

	@Test
	public void fillsEntityIndicatorConvertingLongAndSkippingUnsetType() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("entityId", "12");
		// The Integer for powerConsumption is not applied and leaves the field null, while "12" is
		// converted to the Long entityId and "21.5" is set unchanged.
		values.put("powerConsumption", Integer.valueOf(350));
		values.put("inletTemperature", "21.5");
		EntityIndicator indicator = Util.copyValueToObject(values, EntityIndicator.class);
		assertEquals(Long.valueOf(12), indicator.getEntityId());
		assertNull(indicator.getPowerConsumption());
		assertEquals("21.5", indicator.getInletTemperature());
	}

	@Test
	public void checksIpv4Address() {
		assertTrue(Util.ip("1.22.133.254"));
		// A first octet of 0 is rejected, as are any octet above 255 and text with fewer than four
		// parts.
		assertFalse(Util.ip("0.1.2.3"));
		assertFalse(Util.ip("1.2.3.256"));
		assertFalse(Util.ip("1.2.3"));
	}

	@Test
	public void readsClasspathTextAndProperties() throws Exception {
		// The trailing newline of the resource comes back as part of the text.
		assertEquals("hello resource\n", Util.readFileFromClass("/sample.txt"));
		assertEquals("value", Util.readPropsFromClass("/sample.properties").getProperty("key"));
		// Both readers throw a plain Exception whose message is the requested path followed by "
		// path not found.".
		assertEquals("/missing.txt path not found.",
				assertThrows(Exception.class, () -> Util.readFileFromClass("/missing.txt")).getMessage());
		assertEquals("/missing.txt path not found.",
				assertThrows(Exception.class, () -> Util.readPropsFromClass("/missing.txt")).getMessage());
	}
}
