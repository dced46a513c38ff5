/*
 * Logs in as i3_user through I3Fixture and compares the JSON of the device-group tree and of the
 * report tree.
 */
package tw.com.altabex.acs.html5;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.device.I3Fixture;

public class DeviceGroupJSONHandlerTest {

	private static TestServer.Client client;

	@BeforeClass
	public static void load() throws Exception {
		// A single login serves both tests.
		client = I3Fixture.load("i3_user");
	}

	@Test
	public void groupTreeGivesTheChildGroupsAndDevicesTheUserMaySee() throws Exception {
		// Groups carry numeric ids and devices carry "d" plus their id. "children":true marks the
		// group as expandable.
		assertEquals("[{\"id\":101,\"type\":\"group\",\"text\":\"i3_sub\",\"groupId\":100,\"children\":true},"
				+ "{\"id\":\"d103\",\"type\":\"device\",\"text\":\"i3top\",\"groupId\":100}]",
				client.html5("DeviceGroupJSONHandler", "get", "{\"parentId\":\"100\"}"));
	}

	@Test
	public void reportTreeFiltersTheDevicesByModelModemAndSeverity() throws Exception {
		String one = "{\"id\":\"d100\",\"type\":\"device\",\"text\":\"AltaBex_001DAA_Vigori3one\","
				+ "\"data\":{\"modelName\":\"Vigor2925\",\"modemVersion\":\"m1\",\"firmwareVersion\":\"fw1\"}}";
		// The filter of model Vigor2925, modem m1 and severity 2 keeps only device 100.
		assertEquals("[" + one + "]", client.html5("ReportTreeJSONHandler", "migrate",
				"{\"parentId\":\"101\",\"modelName\":\"Vigor2925\",\"modemVersion\":\"m1\",\"severity\":\"2\"}"));
		// Empty model and modem with severity -1 widen the filter, so device 101 with modem m2 is
		// listed too.
		assertEquals("[" + one + ",{\"id\":\"d101\",\"type\":\"device\",\"text\":\"i3_off\",\"data\":{\"modelName\":\"Vigor2925\","
				+ "\"modemVersion\":\"m2\",\"firmwareVersion\":\"fw2\"}}]", client.html5("ReportTreeJSONHandler", "migrate",
				"{\"parentId\":\"101\",\"modelName\":\"\",\"modemVersion\":\"\",\"severity\":\"-1\"}"));
	}
}
