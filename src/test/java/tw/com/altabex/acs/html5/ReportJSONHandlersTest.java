/*
 * Builds networks 300 and 301 and devices 300 to 303, logs in as i5_user and writes a day of WAN
 * traffic for device 300. It then checks the text of the PDFs, or the cells of the workbook, that
 * the report handlers return in base64. Firmware, statistic and graph reports come back in the
 * reply itself. ReportsJSONHandler builds its reports in the background, and report() polls it
 * until the file name is ready.
 */
package tw.com.altabex.acs.html5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.util.Base64;
import java.util.TimeZone;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import net.sf.json.JSONObject;
import tw.com.altabex.acs.TestServer;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.property.TR069Property;
import tw.com.altabex.acs.table.Row;
import tw.com.altabex.acs.table.Tr069;

/**
 * Firmware, statistics, graph and background reports. User i5_user sees device group 300 only:
 * devices 300 (network 300), 301 (sub-network 301) and 303 (severity 2); 302 is of group 301.
 */
public class ReportJSONHandlersTest {

	/**
	 * The leading comma lets FILTER be appended after other keys. It selects network 300, and the
	 * firmware report shows that its sub-network 301 is covered too.
	 */
	private static final String FILTER = ", modemVersion:'', deviceId:[], networkId:[{id:'300'}]";
	/**
	 * A single client is shared by every test; setUp logs it in.
	 */
	private static TestServer.Client client = new TestServer.Client();

	@BeforeClass
	public static void setUp() throws Exception {
		// Clears the 300 to 399 id range and the user's group links, so reruns start from the same
		// rows.
		TestServer.exec("DELETE FROM device WHERE id BETWEEN 300 AND 399");
		TestServer.exec("DELETE FROM network WHERE id BETWEEN 300 AND 399");
		TestServer.exec("DELETE FROM users_ugroup WHERE username = 'i5_user'");
		TestServer.exec("INSERT INTO network (id, parent_id, name, ugroup_id) VALUES (300, 0, 'i5net', 300), (301, 300, 'i5sub', 300)");
		// The placeholders are id, network, name, serial, model, modem firmware, group and max
		// severity. The software version is always fw1.
		String device = "INSERT INTO device (id, network_id, device_name, serial_number, model_name, modem_firmware_version,"
				+ " software_version, ugroup_id, max_severity) VALUES (?, ?, ?, ?, ?, ?, 'fw1', ?, ?)";
		TestServer.exec(device, 300, 300, "i5dev300", "SN300", "i5M", "m1", 300, 0);
		TestServer.exec(device, 301, 301, "i5dev301", "SN301", "i5M", "m2", 300, 0);
		TestServer.exec(device, 302, 300, "i5dev302", "SN302", "i5X", "m1", 301, 0);
		TestServer.exec(device, 303, 300, "i5dev303", "SN303", "i5M", "m1", 300, 2);
		TestServer.exec("INSERT INTO users_ugroup (username, ugroup_id) VALUES ('i5_user', 300)");
		// Reloads the device cache so the new rows are seen.
		DeviceManager.getInstance().reload();
		TestServer.addUser("i5_u", "i5_user", "pw", false);
		client.login("i5_user", "pw");
		// traffic of device 300 on 2016-01-01 (server time), counters growing by one every 15 minutes
		new File(TR069Property.RRD_DIR + "300_WAN_0.rrd").delete();
		// Writes samples for hours 0 through 23 of 2016-01-01, all in one file.
		client.html5("CreateRrdJSONHandler", "set", "{type:'2', mon:'1', day1:'1', day2:'1', hour1:'0', hour2:'23',"
				+ " min1:'0', min2:'4', filename:'300_WAN_0.rrd'}");
	}

	/**
	 * Joins the text of every page, numbered from 1, with a newline after each.
	 */
	private static String pdfText(byte[] pdf) throws Exception {
		PdfReader reader = new PdfReader(pdf);
		StringBuffer text = new StringBuffer();
		for (int page = 1; page <= reader.getNumberOfPages(); page++) {
			text.append(new PdfTextExtractor(reader).getTextFromPage(page)).append('\n');
		}
		return text.toString();
	}

	@Test
	public void firmwareReportListsTheVisibleDevicesOfTheNetworksOfThatModelAndSeverity() throws Exception {
		String text = pdfText(Base64.getMimeDecoder().decode(client.html5("ReportFirmwareJSONHandler", "get",
				"{action:'firmwareupgradewizardview', job:'job7', modelName:'i5M', severity:0" + FILTER + "}")));
		// Device 301 sits in sub-network 301 and still appears, by serial and modem m2.
		assertTrue(text, text.contains("firmwareupgradewizardview: job7") && text.contains("i5dev300")
				&& text.contains("SN301") && text.contains("fw1") && text.contains("m2"));
		// Device 302 is in group 301 with model i5X. Device 303 has severity 2 while severity 0 is
		// asked.
		assertFalse(text, text.contains("i5dev302") || text.contains("i5dev303"));
	}

	@Test
	public void statisticReportSumsTheDayUpToTheLastUpdate() throws Exception {
		// Only device 300 is asked, and it is the one with traffic.
		String text = pdfText(Base64.getMimeDecoder().decode(client.html5("ReportStatisticJSONHandler", "get",
				"{action:'WANAction', modelName:'', severity:-1, modemVersion:'', deviceId:[{id:'300'}], networkId:[]}")));
		// 00:01 .. 23:46: 95 whole steps of one byte (and one packet) each
		assertTrue(text, text.contains("i5dev300") && text.contains("01/01/2016 23:46") && text.contains("95 95 95 95"));
	}

	@Test
	public void graphListsModelsAndModemsAndChartsTheRangeOfTheClientsTimeZone() throws Exception {
		// Model i5X belongs to device 302, which this user cannot see, so only i5M is listed.
		assertEquals("[{\"modelName\":\"i5M\"}]", client.html5("ReportGraphJSONHandler", "get", "{action:'getModelnames'}"));
		assertEquals("[{\"modems\":\"m1\"},{\"modems\":\"m2\"}]",
				client.html5("ReportGraphJSONHandler", "get", "{action:'getModems', modelName:'i5M'}"));
		// a client ten hours behind the server: its 12/31 15:00-18:00 is 01/01 01:00-04:00 here
		int difftime = 600 - TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
		String text = pdfText(Base64.getMimeDecoder().decode(client.html5("ReportGraphJSONHandler", "get",
				"{action:'WANAction', difftime:" + difftime + ", startDate:'12/31/2015 03:00 PM', endDate:'12/31/2015 06:00 PM',"
						+ " modelName:'', severity:-1" + FILTER + "}")));
		// Device 301 has no RRD file, so only device 300 is charted.
		assertTrue(text, text.contains("i5dev300") && !text.contains("i5dev301"));
	}

	/**
	 * Starts a background report, then polls up to 100 times, 200 ms apart (about 20 seconds). It
	 * returns "result" once status is 1 and fails otherwise.
	 */
	private String report(String request) throws Exception {
		client.html5("ReportsJSONHandler", "set", request);
		for (int i = 0; i < 100; i++) {
			JSONObject json = JSONObject.fromObject(client.html5("ReportsJSONHandler", "get", "{}"));
			if (json.getInt("status") == 1) {
				return json.getString("result");
			}
			Thread.sleep(200);
		}
		throw new AssertionError("no report");
	}

	@Test
	public void backgroundReportsWriteTheDeviceReportAndTheParameterReportAsPdfOrWorkbook() throws Exception {
		// Writes device 300's parameter file with UpTime 4242. Deleting 301.xml leaves device 301
		// without values.
		Tr069 tr069 = new Tr069();
		Row row = new Row();
		row.setName("InternetGatewayDevice.DeviceInfo.UpTime");
		row.setValue("4242");
		tr069.addRow(row);
		new File(TR069Property.XML_HOME).mkdirs();
		try (FileWriter writer = new FileWriter(TR069Property.XML_HOME + "300.xml")) {
			tr069.marshal(writer);
		}
		new File(TR069Property.XML_HOME + "301.xml").delete();
		// Ends with the parameter list and the closing brace, so it is appended last.
		String filter = ", modelName:'i5M', severity:0" + FILTER + ", parameterList:['InternetGatewayDevice.DeviceInfo.UpTime']}";

		// the workbook asked first is replaced by the device report asked while it runs
		client.html5("ReportsJSONHandler", "set", "{action:'informationdeviceparameter', fileType:'CSV'" + filter);
		String name = report("{action:'devicereport', fileType:'PDF'" + filter);
		// The report is served under /reports/ and starts with the PDF header.
		assertTrue(client.get("/reports/" + name).startsWith("%PDF"));
		String text = pdfText(java.nio.file.Files.readAllBytes(new File(TR069Property.REPORT_DIR + name).toPath()));
		assertTrue(text, text.contains("devicereport") && text.contains("i5dev301"));

		name = report("{action:'informationdeviceparameter', fileType:'PDF'" + filter);
		text = pdfText(java.nio.file.Files.readAllBytes(new File(TR069Property.REPORT_DIR + name).toPath()));
		// Devices are labelled as name followed by the serial in parentheses.
		assertTrue(text, text.contains("i5dev300 (SN300)") && text.contains("4242") && text.contains("i5dev301 (SN301)"));

		// For fileType CSV, "result" holds a base64 xls workbook rather than a file name.
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(Base64.getMimeDecoder().decode(
				report("{action:'informationdeviceparameter', fileType:'CSV'" + filter)))).getSheetAt(0);
		// Row numbers start at 0, so 2 means three rows: the header, device 300 and device 301.
		assertEquals(2, sheet.getLastRowNum());
		assertEquals("InternetGatewayDevice.DeviceInfo.UpTime", sheet.getRow(0).getCell(2).getStringCellValue());
		assertEquals("4242", sheet.getRow(1).getCell(2).getStringCellValue());
		assertEquals("SN301", sheet.getRow(2).getCell(1).getStringCellValue());
	}
}
