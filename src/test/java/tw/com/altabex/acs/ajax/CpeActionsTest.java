/*
 * Tests the ajax actions that talk to a device over CWMP, using CpeStandIn on a free port, and the
 * actions that read the cached parameter file XML_HOME + id + ".xml". device() sets up the rows,
 * the device and a logged-in client once per JVM. Every test calls it before using the client
 * field, so the tests can run in any order. Expected replies are compared as whole strings, so
 * element order matters.
 */
package tw.com.altabex.acs.ajax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import cpe.CpeStandIn;
import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.acs.table.Row;
import tw.com.altabex.acs.table.Tr069;

public class CpeActionsTest {
	private static final String XML = "<?xml version=\"1.0\" ?>";
	private static TestServer.Client client;

	/**
	 * The device stand-in with stubs/cpe-model.txt as device 200 (ugroup 200 "i4_group"), device
	 * 201 at its VPN peer's address, device 202 at a closed port; i4_user (admin) logged in.
	 */
	public static synchronized TestServer.Client device() throws Exception {
		// After the first call every caller gets the same client, so the device rows and ports
		// stay fixed for the rest of the run.
		if (client == null) {
			// freePort closes its socket before returning, so the port is free but not held until
			// CpeStandIn binds it on the next line.
			int port = freePort();
			CpeStandIn.start(port, Path.of("stubs/cpe-model.txt"));
			// Clearing ids 200-299 first makes a rerun on the same database start from the same
			// rows.
			TestServer.exec("DELETE FROM device WHERE id BETWEEN 200 AND 299");
			TestServer.exec("DELETE FROM ugroup WHERE id BETWEEN 200 AND 299");
			TestServer.exec("INSERT INTO ugroup (id, name) VALUES (200, 'i4_group')");
			String sql = "INSERT INTO device (id, network_id, device_name, ip, port, uri, ugroup_id) VALUES (?, 200, ?, ?, ?, '/cpe', 200)";
			TestServer.exec(sql, 200, "i4_cpe", "localhost", port);
			TestServer.exec(sql, 201, "i4_peer", "127.0.0.21", 7547);
			// A second freePort with nothing bound to it, so every connection to device 202 fails.
			TestServer.exec(sql, 202, "i4_gone", "localhost", freePort());
			// DeviceManager holds the devices in memory, so it must reload to see the rows just
			// inserted.
			DeviceManager.getInstance().reload();
			TestServer.addUser("i4_u", "i4_user", "pw", true);
			client = new TestServer.Client();
			client.login("i4_user", "pw");
		}
		return client;
	}

	/**
	 * Binding port 0 asks the OS for any free port.
	 */
	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	@Test
	public void wanStatusListsBytesOfEachWanDevice() throws Exception {
		// The device has two WAN devices, so the reply has two root elements, in this order.
		String root = "<root><bytessent>%s</bytessent><bytesreceived>%s</bytesreceived><ip>localhost</ip></root>";
		assertEquals(XML + "<roots>" + String.format(root, 1048576, 2097152) + String.format(root, 4096, 8192) + "</roots>",
				device().get("/ajax/WANStatusAction?id=200"));
	}

	@Test
	public void vpnStatusShowsEachConnectionWithItsPeer() throws Exception {
		String root = "<root><name>%s</name><type>%s</type><enc>%s</enc><auth>%s</auth><remoteip>%s</remoteip>"
				+ "<vituralnetwork>%s</vituralnetwork><txpkts>%s</txpkts><txrate>%s</txrate><rxpkts>%s</rxpkts>"
				+ "<rxrate>%s</rxrate><uptime>%s</uptime><peerid>%s</peerid></root>";
		assertEquals(XML + "<roots>"
				+ String.format(root, "branch-office", "IPsec", "AES256", "SHA1", "127.0.0.21", "192.168.10.0/24", 5000, 120, 4500, 100, "1:2:5", 201)
				+ String.format(root, "home-user", "PPTP", "MPPE", "none", "127.0.0.99", "192.168.20.0/24", 70, 3, 80, 4, "0:0:59", 0)
				+ "</roots>", device().get("/ajax/VPNStatusAction?id=200"));
	}

	@Test
	public void voipStatusListsLinesWithUptimeOfEveryVoiceService() throws Exception {
		assertEquals(XML + "<roots><root><port>Port 1</port><elapse>2:2:2</elapse><txpkts>6000</txpkts><rxpkts>5900</rxpkts>"
				+ "<rxlosts>12</rxlosts><rxjitter>15</rxjitter><incalls>7</incalls><outcalls>9</outcalls></root>"
				+ "<root><port>Port 9</port><elapse>0:1:1</elapse><txpkts>300</txpkts><rxpkts>280</rxpkts>"
				+ "<rxlosts>1</rxlosts><rxjitter>4</rxjitter><incalls>2</incalls><outcalls>3</outcalls></root></roots>",
				device().get("/ajax/VOIPStatusAction?id=200"));
		// Device 202 cannot be reached, and the action still answers an empty roots element rather
		// than an error.
		assertEquals(XML + "<roots></roots>", client.get("/ajax/VOIPStatusAction?id=202"));
	}

	@Test
	public void parameterListShowsTheObjectFromTheCachedFile() throws Exception {
		// Only rows under the requested object are listed, so the ModelName row appears and the
		// LANDevice row does not.
		writeFile(201, "InternetGatewayDevice.DeviceInfo.ModelName", "InternetGatewayDevice.LANDevice.1.Enable");
		String list = device().get("/ajax/ParameterListAction?id=201&action=InternetGatewayDevice.DeviceInfo.");
		assertEquals("<table><tr><th>Name</th><th>Value</th><th>Type</th><th>Writable</th></tr><tr>"
				+ "<td>InternetGatewayDevice.DeviceInfo.ModelName</td><td>old</td><td>String</td><td>true</td></tr></table>", list);
		// After the file is rewritten with a different row, the same request must still show the
		// ModelName row. The list therefore comes from what was read before, not from a fresh read
		// of the file.
		writeFile(201, "InternetGatewayDevice.DeviceInfo.Other");
		assertEquals(list, client.get("/ajax/ParameterListAction?id=201&action=InternetGatewayDevice.DeviceInfo."));
	}

	@Test
	public void refreshWritesTheFirstFileAndReadsTheObjectAgain() throws Exception {
		// With the file deleted, the first refresh has to create it from the device's answer.
		Files.deleteIfExists(Path.of(TR069Property.XML_HOME + "200.xml"));
		assertEquals("Refresh OK.", device().get("/ajax/RefreshAction?id=200&ObjectName=InternetGatewayDevice."));
		String list = client.get("/ajax/ParameterListAction?id=200&action=InternetGatewayDevice.");
		assertTrue(list, list.contains("DeviceInfo.UpTime</td><td>86400</td><td>UnsignedInt</td><td>false</td>"));
		assertTrue(list, list.contains("DeviceInfo.ProvisioningCode</td><td>lab</td><td>String</td><td>true</td>"));
		// refreshing one object replaces its rows and keeps the others
		assertEquals("Refresh OK.", client.get("/ajax/RefreshAction?id=200&ObjectName=InternetGatewayDevice.DeviceInfo."));
		assertEquals(list.length(), client.get("/ajax/ParameterListAction?id=200&action=InternetGatewayDevice.").length());

		// A refresh of unreachable device 202 must fail and leave its file exactly as written,
		// which is checked by comparing its text afterwards.
		String before = writeFile(202, "InternetGatewayDevice.DeviceInfo.Kept");
		assertEquals("ERROR : Refresh Fail.", client.get("/ajax/RefreshAction?id=202&ObjectName=InternetGatewayDevice.DeviceInfo."));
		assertEquals(before, Files.readString(Path.of(TR069Property.XML_HOME + "202.xml")));
	}

	@Test
	public void pd128ShowsWhetherTheSessionsOpened() throws Exception {
		// PD128Action reports the shared PD128TestResult, which each exchange with a device
		// overwrites. The requests must come in this order: the WAN request to 200 sets both
		// results to Pass, and the later one to 202 sets both to Fail.
		device().get("/ajax/WANStatusAction?id=200");
		assertTrue(client.get("/ajax/PD128Action?act=HTTPSessionInitiation").contains("<content>Pass: HTTP session"));
		assertTrue(client.get("/ajax/PD128Action?act=CWMPSessionInitiation").contains("<content>Pass: GetParameterValuesResponse"));
		client.get("/ajax/WANStatusAction?id=202");
		assertTrue(client.get("/ajax/PD128Action?act=HTTPSessionInitiation").contains("<content>Fail: http://localhost:"));
		assertTrue(client.get("/ajax/PD128Action?act=CWMPSessionInitiation").contains("<content>Fail: no CWMP session"));
	}

	/** Writes the device's parameter file with writable String rows of value "old"; answers its text. */
	private static String writeFile(int id, String... names) throws Exception {
		// Each named row gets value "old", is writable and has type String. mkdirs covers a
		// missing XML_HOME. The text is read back so a caller can later check the file is
		// unchanged.
		Tr069 tr069 = new Tr069();
		for (String name : names) {
			Row row = new Row();
			row.setName(name);
			row.setValue("old");
			row.setWrite(true);
			row.setParametertype("String");
			tr069.addRow(row);
		}
		new File(TR069Property.XML_HOME).mkdirs();
		try (FileWriter writer = new FileWriter(TR069Property.XML_HOME + id + ".xml")) {
			tr069.marshal(writer);
		}
		return Files.readString(Path.of(TR069Property.XML_HOME + id + ".xml"));
	}
}
