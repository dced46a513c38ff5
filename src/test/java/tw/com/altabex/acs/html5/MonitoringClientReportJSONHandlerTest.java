/*
 * Inserts connection records for device 100, with the hostname and MAC of one client stored as MD5
 * hashes that gdpr_hash maps back. It then asks the handler for an xls report of 2024-01-02 and
 * compares its cells. Records of the same host are summed. A normal user sees #PROTECTED# in place
 * of hashed values, while an administrator sees them recovered. A request without start and end,
 * or without selectedNodes, gets an error message.
 */
package tw.com.altabex.acs.html5;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import net.sf.json.JSONObject;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.BeforeClass;
import org.junit.Test;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.db.service.GdprService;
import tw.com.altabex.acs.device.I3Fixture;

public class MonitoringClientReportJSONHandlerTest {

	private static final String HOST = GdprService.getInstance().getMd5Hash("i3-laptop");
	private static final String MAC = GdprService.getInstance().getMd5Hash("i3:mac");

	@BeforeClass
	public static void load() throws Exception {
		I3Fixture.load("i3_user");
		TestServer.exec("DELETE FROM client_connect_record WHERE device_id BETWEEN 100 AND 199");
		// REPLACE keeps a rerun from failing on hashes already stored.
		TestServer.exec("REPLACE INTO gdpr_hash VALUES (?, 'i3-laptop'), (?, 'i3:mac')", HOST, MAC);
		// The placeholders are time, hostname, MAC, duration, send and receive.
		String insert = "INSERT INTO client_connect_record (device_id, time, hostname, mac, os, connect_type, ssid, duration, send, receive)"
				+ " VALUES (100, ?, ?, ?, 'Linux', 'wifi', 'i3net', ?, ?, ?)";
		// The two laptop rows sum to duration 60 + 30 = 90, send 10 + 20 = 30 and receive 5 + 7 =
		// 12. Traffic is 30 + 12 = 42.
		TestServer.exec(insert, Timestamp.valueOf("2024-01-02 10:00:00"), HOST, MAC, 60, 10, 5);
		TestServer.exec(insert, Timestamp.valueOf("2024-01-02 23:00:00"), HOST, MAC, 30, 20, 7);
		TestServer.exec(insert, Timestamp.valueOf("2024-01-02 12:00:00"), "i3-phone", "aa", 5, 1, 1);
		// This is midnight of the next day, so it falls outside the report.
		TestServer.exec(insert, Timestamp.valueOf("2024-01-03 00:00:00"), "i3-late", "bb", 1, 1, 1);
	}

	@Test
	public void reportSumsPerHostNameAndRecoversHashesForAdministratorsOnly() throws Exception {
		// Start and end are the same midnight, yet the report covers 2024-01-02 through 23:00 and
		// leaves out 2024-01-03 00:00.
		String period = "{\"start\":" + Timestamp.valueOf("2024-01-02 00:00:00").getTime() + ",\"end\":"
				+ Timestamp.valueOf("2024-01-02 00:00:00").getTime() + ",\"deviceIds\":[\"d100\"]";
		// Sorting duration in descending order puts the laptop (90) before the phone (5).
		String request = period + ",\"selectedNodes\":[\"d100\"],\"recoverHashedValues\":true,"
				+ "\"sortColumnName\":\"duration\",\"sortOrder\":\"desc\",\"columnSelected\":[\"hostname\",\"mac\",\"traffic\",\"duration\"]}";
		assertEquals("[[Hostname, MAC, Traffic, Send, Receive, Connection Time], [#PROTECTED#, #PROTECTED#, 42, 30, 12, 90],"
				+ " [i3-phone, aa, 2, 1, 1, 5]]", cells(I3Fixture.load("i3_user").html5("MonitoringClientReportJSONHandler", "get", request)));
		TestServer.Client admin = I3Fixture.load("i3_admin");
		assertEquals("[[Hostname, MAC, Traffic, Send, Receive, Connection Time], [i3-laptop, i3:mac, 42, 30, 12, 90],"
				+ " [i3-phone, aa, 2, 1, 1, 5]]", cells(admin.html5("MonitoringClientReportJSONHandler", "get", request)));
		assertEquals("{\"success\":false,\"message\":\"need following data: start, end.\"}",
				admin.html5("MonitoringClientReportJSONHandler", "get", "{\"deviceIds\":[\"d100\"]}"));
		assertEquals("{\"success\":false,\"message\":\"need following data: selectedNodes.\"}",
				admin.html5("MonitoringClientReportJSONHandler", "get", period + "}"));
	}

	/**
	 * Decodes the base64 "data" field, where the MIME decoder tolerates line breaks. It reads the
	 * first sheet and lists each row's cells as strings. Because getStringCellValue throws on
	 * numeric cells, this relies on every cell being written as text.
	 */
	private static String cells(String answer) throws Exception {
		byte[] bytes = Base64.getMimeDecoder().decode(JSONObject.fromObject(answer).getString("data"));
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(bytes)).getSheetAt(0);
		List<List<String>> rows = new ArrayList<List<String>>();
		for (Row row : sheet) {
			List<String> values = new ArrayList<String>();
			for (Cell cell : row)
				values.add(cell.getStringCellValue());
			rows.add(values);
		}
		return rows.toString();
	}
}
