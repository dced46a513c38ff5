/*
 * Audit copy of a reset-password file row. Besides the row's own values, it records who made the
 * change (auditor), when (timestamp, kept as a string) and the id of the row it copies
 * (originalId). The full constructor fills everything but id. toAuditJson then turns a record into
 * a small JSON object holding the original id, device, user and formatted creation time.
 */
package tw.com.altabex.acs.db;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JSONObject;

public class ResetPasswordFileAudit extends AuditTableWithDevice{
	
	/**
	 * Own key of the audit row, distinct from originalId. The full constructor leaves it at 0
	 * until setId is called.
	 */
	private int id;
	
	private String auditor;

	private String timestamp;

	private int originalId;
	
	private int deviceid;
	private int reset_password_id;
	private String commandkey;
	private Date createtime;
	private int ugroup_id;
	private String userid;

	
	/**
	 * Leaves every field at its default (0 or null) so the record can be filled through setters.
	 */
	public ResetPasswordFileAudit() {
		    

	}

	public ResetPasswordFileAudit(String auditor, String timestamp, int originalId,int deviceid,
			int reset_password_id,String commandkey,Date createtime,int ugroup_id,String userid) {
		 	this.auditor = auditor;
		    this.timestamp = timestamp;
		    this.originalId = originalId;
		    this.deviceid = deviceid;
			this.reset_password_id = reset_password_id;
			this.commandkey = commandkey;
			this.createtime = createtime;
			this.ugroup_id = ugroup_id;
			this.userid = userid;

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

	public void setReset_password_id(int reset_password_id) {
		this.reset_password_id = reset_password_id;
	}

	public void setCommandkey(String commandkey) {
		this.commandkey = commandkey;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}

	public void setUserid(String userid) {
		this.userid = userid;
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

	public int getReset_password_id() {
		return reset_password_id;
	}

	public String getCommandkey() {
		return commandkey;
	}

	/**
	 * Same epoch fallback as ResetPasswordFile: a null createtime comes back as new Date(0L), so
	 * toAuditJson always has a Date to format.
	 */
	public Date getCreatetime() {
		if(createtime !=null){
		      return createtime;

		    }
		    return new Date(0L);
	}

	public int getUgroup_id() {
		return ugroup_id;
	}

	public String getUserid() {
		return userid;
	}
	
	 /**
	  * Writes originalId under the key "id", so the JSON names the audited row rather than this
	  * audit entry. If formatting throws, for example because sdf is null, currenttime becomes an
	  * empty string instead of the whole call failing. With createtime null and a "yyyy-MM-dd"
	  * pattern in UTC, currenttime is "1970-01-01".
	  */
	 public JSONObject toAuditJson(SimpleDateFormat sdf) {

		    JSONObject object = new JSONObject();
		    object.put("id", this.getOriginalId());
		    object.put("deviceid", this.getDeviceid());
		    object.put("userid", this.getUserid());
		    try{
		    object.put("currenttime", sdf.format(this.getCreatetime()));
		    }catch(Exception ex){
		    	object.put("currenttime","");
		    }

		    return object;
	 }

}
