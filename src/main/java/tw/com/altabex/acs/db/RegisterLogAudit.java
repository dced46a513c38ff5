/*
 * Keeps an audit snapshot of a registration log entry and renders it as JSON. The auditor,
 * timestamp and originalId are not declared here, so the full constructor writes them into fields
 * inherited from AuditTableWithDevice. The device id, user id, creation time, status, serial
 * number and group id live in this class.
 */
package tw.com.altabex.acs.db;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JSONObject;

public class RegisterLogAudit extends AuditTableWithDevice {
	private int id=0;
	private int deviceid=0;
	private String userid;
	private Date createtime;
	/**
	 * Starts at -1 when the no-argument constructor is used, a code that getStatusString leaves
	 * unlabeled.
	 */
	private short status= -1;
	private String serialnumber;
	private int ugroup_id;
	
	public RegisterLogAudit(){}
	
	public RegisterLogAudit(String auditor, String timestamp, int originalId, int deviceid, String userid, Date createtime, short status, String serialnumber, int ugroup_id){
		this.auditor = auditor;
		this.timestamp = timestamp;
		this.originalId = originalId;
		this.deviceid = deviceid;
		this.userid = userid;
		this.createtime = createtime;
		this.status = status;
		this.serialnumber = serialnumber;
		this.ugroup_id = ugroup_id;
	}
	
	public void setId(int id){
		this.id = id;
	}
	
	public void setDeviceid(int deviceid){
		this.deviceid =  deviceid;
	}
	
	public void setUserid(String userid){
		this.userid =  userid;
	}
	
	public void setCreatetime(Date createtime){
		this.createtime =  createtime;
	}
	
	public void setStatus(short status){
		this.status =  status;
	}
	
	public void setSerialnumber(String serialnumber){
		this.serialnumber =  serialnumber;
	}
	
	public void setUgroup_id(int ugroup_id){
		this.ugroup_id =  ugroup_id;
	}
	
	public int getId(){
		return id;
	}
	
	public int getDeviceid(){
		return deviceid;
	}
	
	public String getUserid(){
		return userid;
	}
	
	public Date getCreatetime(){
		if(createtime!=null)
			return createtime;
		else
			return new Date(0);
	}
	
	public short getStatus(){
		return status;
	}
	
	public String getSerialnumber(){
		return serialnumber;
	}
	
	public int getUgroup_id(){
		return ugroup_id;
	}
	
	public String getStatusString(){
		String statusStr="";
		if(status==0){
			statusStr = "Register.";
		}else if(status==1){
			statusStr = "Delete.";
		}
		return statusStr;
	}

	/**
	 * Puts the creation time under the key time rather than createtime, the status as its label,
	 * and the inherited originalId under id. Serialnumber and ugroup_id are not written. A null
	 * creation time formats as the epoch, and a formatting exception stores an empty string.
	 */
	public JSONObject toAuditJson(SimpleDateFormat sdf) {
		JSONObject json = new JSONObject();
		json.put("id", this.getOriginalId());
		json.put("deviceid", this.getDeviceid());
		json.put("userid", this.getUserid());
		json.put("status", this.getStatusString());
		try {
			json.put("time", sdf.format(this.getCreatetime()));
		} catch (Exception e) {
			json.put("time", "");
		}
		return json;
	}
}
