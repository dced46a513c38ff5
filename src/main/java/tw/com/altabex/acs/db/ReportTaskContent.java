/*
 * Holds one report content row: its id, a basicId, and report type and action strings, as a plain
 * bean with no validation. The int fields read 0 and the strings null until set.
 */
package tw.com.altabex.acs.db;

public class ReportTaskContent {
	private int id;
	private int basicId;
	private String reportType;
	private String reportAction;

	public int getId() {
		return id;
	}
	public int getBasicId() {
		return basicId;
	}
	public String getReportType() {
		return reportType;
	}
	public String getReportAction() {
		return reportAction;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setBasicId(int basicId) {
		this.basicId = basicId;
	}
	public void setReportType(String reportType) {
		this.reportType = reportType;
	}
	public void setReportAction(String reportAction) {
		this.reportAction = reportAction;
	}


}
