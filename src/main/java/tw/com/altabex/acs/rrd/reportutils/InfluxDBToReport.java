package tw.com.altabex.acs.rrd.reportutils;

import java.util.Date;

import javax.servlet.http.HttpSession;

import flex.messaging.io.amf.ASObject;

public class InfluxDBToReport {
	public static String getInfluxDBReportFilterString(HttpSession httpSession, String action, ASObject deviceIds, ASObject networkIds, String modelName, String modemVersion, int severity) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public static String getInfluxDBReportGraphFilterString(HttpSession httpSession, String action, ASObject deviceIds, ASObject networkIds, int difftime, Date start, Date end, String modelName, String modemVersion, int severity) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
