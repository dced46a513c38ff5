/*
 * Keeps an audit snapshot of a CPE reboot log entry: the auditor, a timestamp string and the
 * originalId, alongside copies of its device id, command key, time and group id. The full
 * constructor fills everything except id, which stays 0 until setId is called. toAuditJson then
 * turns the snapshot into a JSON object.
 */
package tw.com.altabex.acs.db;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JSONObject;

public class RebootByCPELogAudit extends AuditTableWithDevice {
	private int id=0;
	private String auditor;
	private String timestamp;
	private int originalId;
	private int deviceid=0;
	private String commandkey;
	private Date currenttime;
	private int ugroup_id;

	public RebootByCPELogAudit(){}
	
	public RebootByCPELogAudit(String auditor, String timestamp, int originalId, int deviceid, String commandkey, Date currenttime, int ugroup_id){
		this.auditor = auditor;
		this.timestamp = timestamp;
		this.originalId = originalId;
		this.deviceid = deviceid;
		this.commandkey = commandkey;
		this.currenttime = currenttime;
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
	
	public void setCommandkey(String commandkey){
		this.commandkey =  commandkey;
	}
	
	public void setCurrenttime(Date currenttime){
		this.currenttime =  currenttime;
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
	
	public String getCommandkey(){
		return commandkey;
	}
	
	public Date getCurrenttime(){
		if(currenttime!=null)
			return currenttime;
		else
			return new Date(0);
	}
	
	public int getUgroup_id(){
		return ugroup_id;
	}

	/**
	 * Emits originalId under the key id, not this object's own id, and leaves out auditor,
	 * timestamp and ugroup_id. Because getCurrenttime falls back to the epoch, a missing time
	 * formats as the epoch date. Only an exception from formatting, such as a null sdf, yields an
	 * empty string.
	 */
	public JSONObject toAuditJson(SimpleDateFormat sdf) {
		JSONObject json = new JSONObject();
		json.put("id", this.getOriginalId());
		json.put("deviceid", this.getDeviceid());
		json.put("commandkey", this.getCommandkey());
		try {
			json.put("currenttime", sdf.format(this.getCurrenttime()));
		} catch (Exception e) {
			json.put("currenttime", "");
		}
		return json;
	}
}
