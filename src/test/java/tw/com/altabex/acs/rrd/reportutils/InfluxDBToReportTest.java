/*
 * Saves three cumulative WAN counter snapshots of device 401, 15 minutes apart, through the
 * InfluxDB history manager. As an administrator it then asks ReportsJSONHandler for a table PDF
 * and a graph PDF. Text is pulled from the PDFs by inflating their Flate-compressed streams, and
 * checked for the device name, the last counters and the chart range.
 */
package tw.com.altabex.acs.rrd.reportutils;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.Inflater;

import net.sf.json.JSONObject;

import org.junit.Test;

import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.history.impl.InfluxdbDeviceHistoryManager;
import tw.com.altabex.acs.history.record.CompositeHistoryRecord;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.RecordCategory;
import tw.com.altabex.acs.history.repository.InfluxdbRecordRepository;
import tw.com.altabex.acs.property.TR069Property;

public class InfluxDBToReportTest {

	@Test
	public void wanActionReportsTotalsAndChartOfTheSavedRecords() throws Exception {
		TestServer.start();
		// Clears ids 401 to 409 and earlier InfluxDB points of device 401, so only this run's
		// records are reported.
		TestServer.exec("DELETE FROM device WHERE id BETWEEN 401 AND 409");
		TestServer.exec("DELETE FROM network WHERE id BETWEEN 401 AND 409");
		TestServer.exec("INSERT INTO network (id, parent_id, name) VALUES (401, 0, 'i6 report net')");
		TestServer.exec("INSERT INTO device (id, network_id, device_name) VALUES (401, 401, 'i6 influx router')");
		TestServer.addUser("i6_admin", "i6_admin", "pw", true);
		DeviceManager.getInstance().reload();
		InfluxdbRecordRepository.query("DELETE FROM \"WAN\" WHERE \"deviceId\" = $deviceId", "deviceId", "401");
		// Local midnight, in milliseconds.
		long time = Timestamp.valueOf("2020-01-01 00:00:00").getTime();
		// Each row is one snapshot. The columns are TX bytes, RX bytes, TX packets and RX packets,
		// so the last row gives 3000 and 700.
		long[][] counters = { { 0, 0, 0, 0 }, { 1000, 200, 10, 2 }, { 3000, 700, 40, 9 } };
		List<CompositeRecord> records = new ArrayList<CompositeRecord>();
		for (int i = 0; i < counters.length; i++) {
			CompositeRecord record = new CompositeHistoryRecord(time + i * 900000L);
			for (int c = 0; c < 4; c++) {
				// Index c picks the category of column c, in the same order as the rows.
				record.put(new RecordCategory[] { RecordCategory.WAN_TX_BYTES, RecordCategory.WAN_RX_BYTES,
						RecordCategory.WAN_TX_PACKETS, RecordCategory.WAN_RX_PACKETS }[c], counters[i][c]);
			}
			records.add(record);
		}
		InfluxdbDeviceHistoryManager.getInstance().save(401, records);

		TestServer.Client client = new TestServer.Client();
		client.login("i6_admin", "pw");
		String filter = "{action:'WANAction', modelName:'', modemVersion:'', severity:-1, fileType:'PDF', deviceId:[{id:'401'}], networkId:[], ";
		String table = pdf(client, filter + "isGraph:0}");
		// In the inflated content streams, PDF string literals sit in parentheses, hence "(3000)".
		assertTrue(table, table.contains("i6 influx router") && table.contains("(3000)") && table.contains("(700)"));
		// the page's clock is the server's here
		int difftime = -TimeZone.getDefault().getOffset(time) / 60000;
		// The range from 23:00 to 01:00 spans the three saved points.
		String graph = pdf(client, filter + "isGraph:1, difftime:" + difftime + ", startDate:'12/31/2019 11:00 PM', endDate:'01/01/2020 01:00 AM'}");
		assertTrue(graph, graph.contains("WANAction 12/31/2019 23:00 - 01/01/2020 01:00") && graph.contains("i6 influx router"));
	}

	/** Starts the report, polls for it and gives the inflated streams of its PDF file. */
	private String pdf(TestServer.Client client, String json) throws Exception {
		client.html5("ReportsJSONHandler", "set", json);
		JSONObject result;
		// Polls every 200 ms while status is 2. Any other status ends the wait and "result" is
		// read.
		do {
			Thread.sleep(200);
			result = JSONObject.fromObject(client.html5("ReportsJSONHandler", "get", "{}"));
		} while (result.getInt("status") == 2);
		byte[] bytes = Files.readAllBytes(Paths.get(TR069Property.REPORT_DIR + result.getString("result")));
		// ISO-8859-1 maps each byte to one char, so indexes in raw are byte offsets into bytes.
		String raw = new String(bytes, "ISO-8859-1");
		StringBuffer text = new StringBuffer();
		for (int at = raw.indexOf("/FlateDecode"); at >= 0; at = raw.indexOf("/FlateDecode", at + 1)) {
			// Skips the six letters of "stream" and then its line end: two bytes for CR LF, one
			// for LF.
			int start = raw.indexOf("stream", at) + 6;
			start += raw.charAt(start) == '\r' ? 2 : 1;
			Inflater inflater = new Inflater();
			// The input runs up to "endstream". The inflater stops at the end of the deflate data,
			// so trailing line-end bytes do no harm.
			inflater.setInput(bytes, start, raw.indexOf("endstream", start) - start);
			// Output beyond 1 MiB per stream is cut off.
			byte[] out = new byte[1 << 20];
			text.append(new String(out, 0, inflater.inflate(out), "ISO-8859-1"));
		}
		return text.toString();
	}
}
