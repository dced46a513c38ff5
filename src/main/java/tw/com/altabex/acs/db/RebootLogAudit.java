/*
 * Keeps an audit snapshot of a reboot log entry: auditor, timestamp and originalId, plus copies of
 * its device id, user id, command key, time, status and group id. The full constructor sets every
 * field but id, which stays 0 until setId is called. toAuditJson renders the snapshot with the
 * status as text.
 */
package tw.com.altabex.acs.db;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JSONObject;

public class RebootLogAudit extends AuditTableWithDevice {
	private int id=0;
	private String auditor;
	private String timestamp;
	private int originalId;
	private int deviceid=0;
	private String userid;
	private String commandkey;
	private Date currenttime;
	/**
	 * Starts at -1, the "Initiate." code, when the no-argument constructor is used; the full
	 * constructor overwrites it.
	 */
	private short status= -1;
	private int ugroup_id;

	public RebootLogAudit(){}
	
	public RebootLogAudit(String auditor, String timestamp, int originalId, int deviceid, String userid, String commandkey, Date currenttime, short status, int ugroup_id){
		this.auditor = auditor;
		this.timestamp = timestamp;
		this.originalId = originalId;
		this.deviceid = deviceid;
		this.userid = userid;
		this.commandkey = commandkey;
		this.currenttime = currenttime;
		this.status = status;
		this.ugroup_id = ugroup_id;
	}
	
	public void setId(int id){
		this.id = id;
	}
	
	public void setAuditor(String auditor){
		this.auditor = auditor;
	}
	
	public void setTimestamp(String timestamp){
		this.timestamp = timestamp;
	}
	
	public void setOriginalId(int originalId){
		this.originalId = originalId;
	}
	
	public void setDeviceid(int deviceid){
		this.deviceid =  deviceid;
	}
	
	public void setUserid(String userid){
		this.userid =  userid;
	}
	
	public void setCommandkey(String commandkey){
		this.commandkey =  commandkey;
	}
	
	public void setCurrenttime(Date currenttime){
		this.currenttime =  currenttime;
	}
	
	public void setStatus(short status){
		this.status =  status;
	}
	
	public void setUgroup_id(int ugroup_id){
		this.ugroup_id =  ugroup_id;
	}
	
	public int getId(){
		return id;
	}
	
	public String getAuditor(){
		return auditor;
	}
	
	public String getTimestamp(){
		return timestamp;
	}
	
	public int getOriginalId(){
		return originalId;
	}
	
	public int getDeviceid(){
		return deviceid;
	}
	
	public String getUserid(){
		return userid;
	}
	
	public String getCommandkey(){
		return commandkey;
	}
	
	public Date getCurrenttime(){
		if(currenttime!=null)
			return currenttime;
		else
			return new Date(0);
	}
	
	public short getStatus(){
		return status;
	}
	
	public int getUgroup_id(){
		return ugroup_id;
	}
	
	/**
	 * Uses the same mapping as the reboot log. 0, 1 and -1 become "Not Finish.", "Finish." and
	 * "Initiate.", and anything else becomes the empty string.
	 */
	public String getStatusString(){
		String statusStr="";
		if(status==0){
			statusStr = "Not Finish.";
		}else if(status==1){
			statusStr = "Finish.";
		}else if(status == -1){
			statusStr = "Initiate.";
		}
		return statusStr;
	}

	/**
	 * Writes the status as its text label rather than the short code, and originalId under the key
	 * id; auditor, timestamp and ugroup_id are left out. A null time becomes the epoch before
	 * formatting. A formatting exception, such as one from a null sdf, stores an empty string
	 * instead.
	 */
	public JSONObject toAuditJson(SimpleDateFormat sdf) {
		JSONObject json = new JSONObject();
		json.put("id", this.getOriginalId());
		json.put("deviceid", this.getDeviceid());
		json.put("userid", this.getUserid());
		json.put("commandkey", this.getCommandkey());
		json.put("status", this.getStatusString());
		try {
			json.put("currenttime", sdf.format(this.getCurrenttime()));
		} catch (Exception e) {
			json.put("currenttime", "");
		}
		return json;
	}
}
