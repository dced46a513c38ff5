/*
 * Holds a copy of a set-parameter-values log record for auditing. On top of the log's own fields
 * it adds the auditor, a timestamp string and the id of the record it was copied from. The full
 * constructor takes every copied value except the audit row's own id and the per-parameter rows,
 * which must be set through setters. toAuditJson turns the record into a JSON object for audit
 * output, using the same status text and epoch date fallbacks as the log.
 */
package tw.com.altabex.acs.db;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JSONObject;

/**
 * Used for audit process.
 */
public class SetParameterValuesLogAudit extends AuditTableWithDevice {

	/**
	 * This is the audit row's own id. It is separate from originalId, which holds the id of the
	 * copied log entry.
	 */
	private int id = 0;
	private String auditor;
	private String timestamp;
	private int originalId;

	private int deviceid = 0;
	private String userid = "";
	private String parameterkey = "";
	private Date createtime;
	private short status = -1;
	private int faultcode = 0;
	private String faultstring = "";
	private Date finishtime;

	private SetParameterValuesLogParameters[] setParameterValuesLogParameters;

	private int ugroup_id;
	private String profile_name;
	private int profile_version;

	public SetParameterValuesLogAudit() {
	}

	/**
	 * Assigns the values as given, with no null checks. A null createtime or finishtime is later
	 * read back as the epoch, while null strings stay null.
	 */
	public SetParameterValuesLogAudit(String auditor, String timestamp,
	    int originalId, int deviceid, String userid, String parameterkey,
	    Date createtime, short status, int faultcode, String faultstring,
	    Date finishtime, int ugroup_id, String profile_name,
	    int profile_version) {
		this.auditor = auditor;
		this.timestamp = timestamp;
		this.originalId = originalId;
		this.deviceid = deviceid;
		this.userid = userid;
		this.parameterkey = parameterkey;
		this.createtime = createtime;
		this.status = status;
		this.faultcode = faultcode;
		this.faultstring = faultstring;
		this.finishtime = finishtime;
		this.ugroup_id = ugroup_id;
		this.profile_name = profile_name;
		this.profile_version = profile_version;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setAuditor(String auditor) {
		this.auditor = auditor;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public void setOriginalId(int originalId) {
		this.originalId = originalId;
	}

	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setParameterkey(String parameterkey) {
		this.parameterkey = parameterkey;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public void setFaultcode(int faultcode) {
		this.faultcode = faultcode;
	}

	public void setFaultstring(String faultstring) {
		this.faultstring = faultstring;
	}

	public void setFinishtime(Date finishtime) {
		this.finishtime = finishtime;
	}

	public void setSetParameterValuesLogParameters(
	    SetParameterValuesLogParameters[] setParameterValuesLogParameters) {
		this.setParameterValuesLogParameters = setParameterValuesLogParameters;
	}

	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}

	public void setProfile_name(String profile_name) {
		this.profile_name = profile_name;
	}

	public void setProfile_version(int profile_version) {
		this.profile_version = profile_version;
	}

	public int getId() {
		return id;
	}

	public String getAuditor() {
		return auditor;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public int getOriginalId() {
		return originalId;
	}

	public int getDeviceid() {
		return deviceid;
	}

	public String getUserid() {
		return userid;
	}

	public String getParameterkey() {
		return parameterkey;
	}

	public Date getCreatetime() {
		if (createtime != null) {
			return createtime;
		} else {
			return new Date(0);
		}
	}

	public short getStatus() {
		return status;
	}

	/**
	 * Uses the same mapping as the log record: -1, 0, 1 and 2 have text, and any other value gives
	 * an empty string.
	 */
	public String getStatusString() {
		String statusStr = "";
		if (status == 0) {
			statusStr = "Succeeded.";
		} else if (status == 1) {
			statusStr = "Parameter changes have been validated and committed, but some or all are not yet applied.";
		} else if (status == 2) {
			statusStr = "Failed.";
		} else if (status == -1) {
			statusStr = "Parameter initiate.";
		}
		return statusStr;
	}

	public int getFaultcode() {
		return faultcode;
	}

	public String getFaultstring() {
		return faultstring;
	}

	public Date getFinishtime() {
		if (finishtime != null) {
			return finishtime;
		} else {
			return new Date(0);
		}
	}

	public SetParameterValuesLogParameters[] getSetParameterValuesLogParameters() {
		return setParameterValuesLogParameters;
	}

	public int getUgroup_id() {
		return ugroup_id;
	}

	public String getProfile_name() {
		return profile_name;
	}

	public int getProfile_version() {
		return profile_version;
	}

	/**
	 * Writes originalId under "id", so the JSON identifies the logged request rather than the
	 * audit row. profile_name goes under "profileInfo", and status is written as text; for
	 * example, status 2 becomes "Failed.". ugroup_id, profile_version, the fault fields, auditor,
	 * timestamp and the parameter rows are not included.
	 */
	public JSONObject toAuditJson(SimpleDateFormat sdf) {

		JSONObject obj = new JSONObject();

		obj.put("id", getOriginalId());
		obj.put("deviceid", getDeviceid());
		obj.put("userid", getUserid());
		obj.put("parameterkey", getParameterkey());
		obj.put("profileInfo", getProfile_name());
		obj.put("status", getStatusString());

		// getCreatetime never returns null, so an unset time is written as the formatted epoch.
		// The empty string appears only when formatting throws, for example when sdf is null.
		try {
			obj.put("createtime", sdf.format(getCreatetime()));
		} catch (Exception ex) {
			obj.put("createtime", "");
		}

		try {
			obj.put("finishtime", sdf.format(getFinishtime()));
		} catch (Exception ex) {
			obj.put("finishtime", "");
		}

		return obj;

	}

}
