package tw.com.altabex.acs.rrd.reportutils;

import java.io.InputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRMapCollectionDataSource;

/**
 * Fills the report designs shipped in src/main/resources and returns the filled report as
 * JasperReports print XML. report-table.jrxml: a title, then rows of up to six text columns
 * (C1..C6, headed H1..H6), grouped under the row's GROUP when it has one. report-timechart.jrxml:
 * a title, then per GROUP a time chart with one line per SERIES of VALUE over TIME.
 */
public class ReportBuilder {

	public static final String TABLE = "/report-table.jrxml";
	public static final String TIME_CHART = "/report-timechart.jrxml";

	/** The columns of the traffic statistics, from RRD files and from InfluxDB alike. */
	public static final String[] TRAFFIC_HEADERS = { "Device Name", "Period", "Bytes Sent", "Bytes Received",
			"Packets Sent", "Packets Received" };

	private static final Map<String, JasperReport> REPORTS = new ConcurrentHashMap<String, JasperReport>();

	/**
	 * A row of the table design: its group (null for none) and its cells, in column order.
	 */
	public static Map<String, Object> row(String group, Object... cells) {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("GROUP", group);
		for (int i = 0; i < cells.length; i++) {
			row.put("C" + (i + 1), cells[i]);
		}
		return row;
	}

	/**
	 * A point of the time-chart design.
	 */
	public static Map<String, Object> point(String group, String series, Date time, Number value) {
		Map<String, Object> point = new HashMap<String, Object>();
		point.put("GROUP", group);
		point.put("SERIES", series);
		point.put("TIME", time);
		point.put("VALUE", value);
		return point;
	}

	public static String table(String title, String[] headers, List<Map<String, ?>> rows) throws JRException {
		Map<String, Object> parameters = new HashMap<String, Object>();
		for (int i = 0; i < headers.length; i++) {
			parameters.put("H" + (i + 1), headers[i]);
		}
		return fill(TABLE, title, parameters, rows);
	}

	public static String timeChart(String title, String valueLabel, List<Map<String, ?>> points) throws JRException {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("VALUE_LABEL", valueLabel);
		return fill(TIME_CHART, title, parameters, points);
	}

	public static String fill(String design, String title, Map<String, Object> parameters, List<Map<String, ?>> rows)
			throws JRException {
		JasperReport report = REPORTS.get(design);
		if (report == null) {
			InputStream in = ReportBuilder.class.getResourceAsStream(design);
			report = JasperCompileManager.compileReport(in);
			REPORTS.put(design, report);
		}
		parameters.put("TITLE", title);
		return JasperExportManager.exportReportToXml(
				JasperFillManager.fillReport(report, parameters, new JRMapCollectionDataSource(rows)));
	}
}
