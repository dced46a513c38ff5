/*
 * Tests SearchAction and SearchIDAction as i3_user on the I3Fixture rows. The search results are
 * reduced to the device ids they contain, in order, so that visibility and the isEnable filter can
 * be checked.
 */
package tw.com.altabex.acs.ajax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.device.I3Fixture;

public class SearchActionTest {

	private static TestServer.Client client;

	@BeforeClass
	public static void load() throws Exception {
		client = I3Fixture.load("i3_user");
	}

	@Test
	public void searchGivesTheVisibleDevicesEnabledOnlyUnlessIsEnableIsFalse() throws Exception {
		String xml = client.get("/ajax/SearchAction?name=i3");
		// All four device names contain "i3". Device 101 has status 0 and device 102 is in ugroup
		// 101, which i3_user cannot see, so only 100 and 103 are left.
		assertEquals("[100, 103]", ids(xml).toString());
		assertTrue(xml.contains("<networkid>101</networkid><maptype>5</maptype><name>AltaBex_001DAA_Vigori3one</name>"));
		// The path ends with the network chain of device 100's network, from i3_top down to
		// i3_sub.
		assertTrue(xml.contains("/i3_top/i3_sub</path>"));
		// With isEnable=false the status filter is dropped and device 101 comes back, but hidden
		// device 102 still does not.
		assertEquals("[100, 101, 103]", ids(client.get("/ajax/SearchAction?name=i3&isEnable=false")).toString());
	}

	@Test
	public void searchIdGivesTheNetworkTypeOfTheDevicesNetwork() throws Exception {
		// The serial number is matched exactly here, and networktype is network 101's type value,
		// 5.
		assertEquals("<?xml version=\"1.0\" ?><roots><root><id>100</id><networkid>101</networkid>"
				+ "<networktype>5</networktype></root></roots>", client.get("/ajax/SearchIDAction?name=i3SN1"));
		// i3SN3 is in ugroup 101, which i3_user may not see
		assertEquals("[100, 101, 103]", ids(client.get("/ajax/SearchIDAction?name=i3SN")).toString());
	}

	/**
	 * Collects every <id> number in document order.
	 */
	private static List<String> ids(String xml) {
		List<String> ids = new ArrayList<String>();
		Matcher m = Pattern.compile("<id>(\\d+)</id>").matcher(xml);
		while (m.find())
			ids.add(m.group(1));
		return ids;
	}
}
