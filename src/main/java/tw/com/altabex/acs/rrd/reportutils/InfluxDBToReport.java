package tw.com.altabex.acs.rrd.reportutils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.http.HttpSession;

import net.sf.jasperreports.engine.JRException;

import org.influxdb.dto.QueryResult;

import flex.messaging.io.amf.ASObject;
import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.history.record.RecordCategory;
import tw.com.altabex.acs.history.record.impl.rrd.RrdAction;
import tw.com.altabex.acs.history.repository.InfluxdbRecordRepository;
import tw.com.altabex.acs.rpc.RPCManager;

/**
 * The traffic reports of the devices the filter chooses, from the counters InfluxDB keeps (see
 * InfluxdbRecordRepository; index 0), as JasperReports print XML. action WANAction, LANAction or
 * NATAction names the measurement.
 */
public class InfluxDBToReport {

	private static final RecordCategory[] TOTALS = { RecordCategory.WAN_TX_BYTES, RecordCategory.WAN_RX_BYTES,
			RecordCategory.WAN_TX_PACKETS, RecordCategory.WAN_RX_PACKETS };
	private static final RecordCategory[] CHART = { RecordCategory.WAN_TX_BYTES, RecordCategory.WAN_RX_BYTES };

	/**
	 * Per device the growth of its counters over the day up to its latest record (only its name when
	 * it has none), as RPCManager.getRRDReportFilterString gives it from RRD files.
	 */
	public static String getInfluxDBReportFilterString(HttpSession httpSession, String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
		String from = from(action);
		List<Map<String, ?>> rows = new ArrayList<Map<String, ?>>();
		for (Object object : new RPCManager(httpSession).getDeviceList(action, deviceIds, networkIds, modelName, modemVersion, severity)) {
			Device device = (Device) object;
			String id = String.valueOf(device.getId());
			List<QueryResult.Series> latest = InfluxdbRecordRepository.query("SELECT * " + from + " ORDER BY time DESC LIMIT 1", "deviceId", id);
			if (latest.isEmpty()) {
				rows.add(ReportBuilder.row(null, device.getDevice_name()));
				continue;
			}
			long end = ((Number) latest.get(0).getValues().get(0).get(0)).longValue(), start = end - 86400000L;
			Object[] cells = { device.getDevice_name(), sdf.format(new Date(start)) + " - " + sdf.format(new Date(end)), 0L, 0L, 0L, 0L };
			for (QueryResult.Series series : InfluxdbRecordRepository.query("SELECT " + fields("sum(\"%s\") AS \"%s\"", TOTALS)
					+ " FROM (SELECT " + fields("non_negative_difference(\"%s\") AS \"%s\"", TOTALS) + " " + from
					+ " AND time >= $start AND time <= $end)", "deviceId", id, "start", start * 1000000, "end", end * 1000000)) {
				for (int i = 0; i < TOTALS.length; i++) {
					Object value = series.getValues().get(0).get(i + 1);
					cells[i + 2] = value == null ? 0L : Math.round(((Number) value).doubleValue());
				}
			}
			rows.add(ReportBuilder.row(null, cells));
		}
		try {
			return ReportBuilder.table(action, ReportBuilder.TRAFFIC_HEADERS, rows);
		} catch (JRException ex) {
			ex.printStackTrace();
			return "";
		}
	}

	/**
	 * Per device a chart of the bytes sent and received between its records from start to end, as
	 * RPCManager.getRRDReportGraphFilterString gives it from RRD files: the dates are the page's
	 * wall-clock times parsed in the server's zone, difftime its time-zone offset (minutes, UTC
	 * minus local); the chart shows the page's wall-clock times.
	 */
	public static String getInfluxDBReportGraphFilterString(HttpSession httpSession, String action, ASObject deviceIds, ASObject networkIds, int difftime, Date start, Date end, String modelName, String modemVersion, int severity) {
		long shift = TimeZone.getDefault().getOffset(start.getTime()) + difftime * 60000L;
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm");
		String from = from(action);
		List<Map<String, ?>> points = new ArrayList<Map<String, ?>>();
		for (Object object : new RPCManager(httpSession).getDeviceList(action, deviceIds, networkIds, modelName, modemVersion, severity)) {
			Device device = (Device) object;
			for (QueryResult.Series series : InfluxdbRecordRepository.query("SELECT " + fields("non_negative_difference(\"%s\") AS \"%s\"", CHART)
					+ " " + from + " AND time >= $start AND time <= $end", "deviceId", String.valueOf(device.getId()),
					"start", (start.getTime() + shift) * 1000000, "end", (end.getTime() + shift) * 1000000)) {
				for (List<Object> row : series.getValues()) {
					Date time = new Date(((Number) row.get(0)).longValue() - shift);
					for (int i = 0; i < CHART.length; i++) {
						if (row.get(i + 1) != null) {
							points.add(ReportBuilder.point(device.getDevice_name(), i == 0 ? "Bytes Sent" : "Bytes Received", time, (Number) row.get(i + 1)));
						}
					}
				}
			}
		}
		try {
			return ReportBuilder.timeChart(action + " " + sdf.format(start) + " - " + sdf.format(end), "Bytes", points);
		} catch (JRException ex) {
			ex.printStackTrace();
			return "";
		}
	}

	/** FROM the action's measurement WHERE the device ($deviceId) and index 0. */
	private static String from(String action) {
		return "FROM \"" + RrdAction.valueOf(action.replace("Action", "")) + "\" WHERE \"deviceId\" = $deviceId AND \"index\" = '0'";
	}

	/** The format (with the category name twice) for each category, separated by commas. */
	private static String fields(String format, RecordCategory[] categories) {
		StringBuffer fields = new StringBuffer();
		for (RecordCategory category : categories) {
			fields.append(fields.length() == 0 ? "" : ", ").append(String.format(format, category.name(), category.name()));
		}
		return fields.toString();
	}
}
