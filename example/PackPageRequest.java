/*
 * Builds a map keyed by the PageRequest field names, lets Util.copyValueToObject fill a
 * PageRequest from it, then prints what Util.packPageRequestContent joins from "7" and the filled
 * fields.
 */
import java.util.HashMap;
import java.util.Map;

import com.brivozo.sdk.model.PageRequest;
import com.util.Util;

/**
 * Fills a PageRequest from a map of strings and prints the content that is signed for it.
 */
public class PackPageRequest {

	public static void main(String[] args) {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("tpId", "tp01");
		values.put("account", "alice");
		values.put("cipher", "c2VjcmV0"); // "secret"
		values.put("timestamp", "2011-12-12 08:30:00");
		values.put("sequenceNo", "MTAwMQ=="); // "1001"
		values.put("customerId", "c42");
		values.put("pageName", "report");
		values.put("privilege", "read");
		values.put("ackCode", "YWNr"); // "ack"
		PageRequest req = Util.copyValueToObject(values, PageRequest.class);
		// The printed line matches the one UtilTest expects for these same values.
		System.out.println(Util.packPageRequestContent("7", req));
	}
}
