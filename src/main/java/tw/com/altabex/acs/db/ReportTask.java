/*
 * Holds one report task definition as a mutable bean. It carries a group id, name, creator and
 * enable flag, an interval value with custom start and end dates, run-once and repeat scheduling
 * fields, and a linked ReportTaskContent. It also holds email sender, subject and content strings,
 * plus three raw List fields. Accessors store and return values directly, except that each Date
 * getter substitutes the epoch for an unset value, so callers never see a null Date.
 */
package tw.com.altabex.acs.db;

import java.util.Date;
import java.util.List;

public class ReportTask {
	private int id;
	private int ugroupId;
	private String basicName;
	private Date lastImplemented;
	private String createBy;
	/**
	 * The field is named isEnable, so its accessors are isIsEnable and setIsEnable. JavaBeans
	 * introspection exposes these as a boolean property called isEnable rather than enable, so
	 * property-based mappers or views must use that name.
	 */
	private boolean isEnable;
	private int timeIntervalRange;
	private Date customStartDatetime;
	private Date customEndDatetime;
	private String runReport;
	private String runOnceType;
	private Date   runOnceDatetime;
	private String runRepeatType;
	private String runRepeatBy;
	private int runRepeatEvery;
	private String runRepeatOn;
	private Date runRepeatStartDate;
	private ReportTaskContent reportTaskContent;
	private String scheduleComment;
	private String emailFrom;
	/**
	 * A raw List, so element types are not checked at compile time and callers cast each element
	 * themselves. The setter keeps the given reference rather than a copy.
	 */
	private List reportTaskEmail;
	private List reportTaskInclude;
	private String emailSubject;
	private String emailContent;
	private List reportTaskParameter;

	public int getId() {
		return id;
	}
	public int getUgroupId() {
		return ugroupId;
	}
	public String getBasicName() {
		return basicName;
	}
	/**
	 * Returns the epoch, new Date(0), when unset. Code that tests for an unset value must
	 * therefore compare against time 0 rather than null.
	 */
	public Date getLastImplemented() {
		if(lastImplemented!=null)
			return lastImplemented;
		else
			return new Date(0);
	}
	public String getCreateBy() {
		return createBy;
	}
	public boolean isIsEnable() {
		return isEnable;
	}
	public int getTimeIntervalRange() {
		return timeIntervalRange;
	}
	/**
	 * Both custom bounds fall back to the epoch when unset. An unset pair therefore reads as a
	 * zero-length range at time 0 rather than as missing.
	 */
	public Date getCustomStartDatetime() {
		if(customStartDatetime!=null)
			return customStartDatetime;
		else
			return new Date(0);
	}
	public Date getCustomEndDatetime() {
		if(customEndDatetime!=null)
			return customEndDatetime;
		else
			return new Date(0);
	}
	public String getRunReport() {
		return runReport;
	}
	public String getRunOnceType() {
		return runOnceType;
	}
	public Date getRunOnceDatetime() {
		if(runOnceDatetime!=null)
			return runOnceDatetime;
		else
			return new Date(0);
	}
	public String getRunRepeatType() {
		return runRepeatType;
	}
	public String getRunRepeatBy() {
		return runRepeatBy;
	}
	/**
	 * Stored as given, with no check that keeps it positive, so 0 or a negative value passes
	 * through unchanged.
	 */
	public int getRunRepeatEvery() {
		return runRepeatEvery;
	}
	public String getRunRepeatOn() {
		return runRepeatOn;
	}
	public Date getRunRepeatStartDate() {
		if(runRepeatStartDate!=null)
			return runRepeatStartDate;
		else
			return new Date(0);
	}
	public ReportTaskContent getReportTaskContent() {
		return reportTaskContent;
	}
	public String getScheduleComment() {
		return scheduleComment;
	}
	public String getEmailFrom() {
		return emailFrom;
	}
	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this task.
	 */
	public List getReportTaskEmail() {
		return reportTaskEmail;
	}
	public List getReportTaskInclude() {
		return reportTaskInclude;
	}
	public String getEmailSubject() {
		return emailSubject;
	}
	public String getEmailContent() {
		return emailContent;
	}
	public List getReportTaskParameter() {
		return reportTaskParameter;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setUgroupId(int ugroupId) {
		this.ugroupId = ugroupId;
	}
	public void setBasicName(String basicName) {
		this.basicName = basicName;
	}
	public void setLastImplemented(Date lastImplemented) {
		this.lastImplemented = lastImplemented;
	}
	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}
	public void setIsEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}
	public void setTimeIntervalRange(int timeIntervalRange) {
		this.timeIntervalRange = timeIntervalRange;
	}
	public void setCustomStartDatetime(Date customStartDatetime) {
		this.customStartDatetime = customStartDatetime;
	}
	public void setCustomEndDatetime(Date customEndDatetime) {
		this.customEndDatetime = customEndDatetime;
	}
	public void setRunReport(String runReport) {
		this.runReport = runReport;
	}
	public void setRunOnceType(String runOnceType) {
		this.runOnceType = runOnceType;
	}
	public void setRunOnceDatetime(Date runOnceDatetime) {
		this.runOnceDatetime = runOnceDatetime;
	}
	public void setRunRepeatType(String runRepeatType) {
		this.runRepeatType = runRepeatType;
	}
	public void setRunRepeatBy(String runRepeatBy) {
		this.runRepeatBy = runRepeatBy;
	}
	public void setRunRepeatEvery(int runRepeatEvery) {
		this.runRepeatEvery = runRepeatEvery;
	}
	public void setRunRepeatOn(String runRepeatOn) {
		this.runRepeatOn = runRepeatOn;
	}
	public void setRunRepeatStartDate(Date runRepeatStartDate) {
		this.runRepeatStartDate = runRepeatStartDate;
	}
	public void setReportTaskContent(ReportTaskContent reportTaskContent) {
		this.reportTaskContent = reportTaskContent;
	}
	public void setScheduleComment(String scheduleComment) {
		this.scheduleComment = scheduleComment;
	}
	public void setEmailFrom(String emailFrom) {
		this.emailFrom = emailFrom;
	}
	public void setReportTaskEmail(List reportTaskEmail) {
		this.reportTaskEmail = reportTaskEmail;
	}
	public void setReportTaskInclude(List reportTaskInclude) {
		this.reportTaskInclude = reportTaskInclude;
	}
	public void setEmailSubject(String emailSubject) {
		this.emailSubject = emailSubject;
	}
	public void setEmailContent(String emailContent) {
		this.emailContent = emailContent;
	}
	public void setReportTaskParameter(List reportTaskParameter) {
		this.reportTaskParameter = reportTaskParameter;
	}




}
