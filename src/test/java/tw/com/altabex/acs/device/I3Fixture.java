/*
 * Loads the shared issue-3 rows into the test database, replacing any earlier ones, and returns a
 * Client logged in as the given user. Tests in the ajax and db packages call it so that they start
 * from the same networks, groups and devices.
 */
package tw.com.altabex.acs.device;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.db.DBManager;

/**
 * Issue 3's rows (ids 100-199): user i3_user (sees ugroup 100) and administrator i3_admin; network
 * 100 (under the tree's root) with sub-networks 101 (ugroup 100) and 102 (ugroup 101), and devices
 * 100, 101 (status 0) in 101, 102 in 102, 103 in 100.
 */
public class I3Fixture {

	public static TestServer.Client load(String user) throws Exception {
		// Devices are deleted first, then the networks and groups they point to.
		for (String table : new String[] { "device", "network", "ugroup" })
			TestServer.exec("DELETE FROM " + table + " WHERE id BETWEEN 100 AND 199");
		// Only i3_user's group link is cleared, so reloading does not add a duplicate link.
		TestServer.exec("DELETE FROM users_ugroup WHERE username = 'i3_user'");
		TestServer.addUser("i3_u", "i3_user", "pw", false);
		TestServer.addUser("i3_a", "i3_admin", "pw", true);
		TestServer.exec("INSERT INTO users_ugroup VALUES ('i3_user', 100)");
		TestServer.exec("INSERT INTO ugroup VALUES (100, 'i3_g1'), (101, 'i3_g2')");
		// Network 100 is placed under the lowest top-level network with an id below 100. When
		// there is none the query gives null, the parent becomes 0, and network 100 is itself
		// top-level.
		String root = DBManager.getInstance().queryString("SELECT MIN(id) FROM network WHERE parent_id = 0 AND id < 100");
		// The fourth value is the network type, 5 for network 101, which SearchIDAction reports.
		// The last value is the network's ugroup.
		TestServer.exec("INSERT INTO network VALUES (100, ?, 'i3_top', 3, 100), (101, 100, 'i3_sub', 5, 100),"
				+ " (102, 100, 'i3_hidden', 0, 101)", root == null ? 0 : Integer.parseInt(root));
		String insert = "INSERT INTO device (id, network_id, device_name, ip, serial_number, model_name,"
				+ " modem_firmware_version, software_version, ugroup_id, status, max_severity) VALUES ";
		// Status 0 makes device 101 the one left out of enabled-only searches. max_severity 2 on
		// device 100 is what DeviceLogRowsTest reads back.
		TestServer.exec(insert + "(100, 101, 'AltaBex_001DAA_Vigori3one', '127.0.3.1', 'i3SN1', 'Vigor2925', 'm1', 'fw1', 100, 1, 2),"
				+ " (101, 101, 'i3_off', '127.0.3.2', 'i3SN2', 'Vigor2925', 'm2', 'fw2', 100, 0, 1),"
				+ " (102, 102, 'i3_hidden', '127.0.3.3', 'i3SN3', 'Vigor2925', 'm1', 'fw1', 101, 1, 2),"
				+ " (103, 100, 'AltaBex_00507F_Vigori3top', '127.0.3.4', 'i3SN4', 'Vigor2925', 'm1', 'fw3', 100, 1, 2)");
		// DeviceManager keeps devices in memory, so it reloads to see the new rows before any
		// action uses them.
		DeviceManager.getInstance().reload();
		TestServer.Client client = new TestServer.Client();
		client.login(user, "pw");
		return client;
	}
}
