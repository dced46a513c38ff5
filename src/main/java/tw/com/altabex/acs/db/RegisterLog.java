/*
 * Holds one registration log entry: device id, user id, creation time, status code, serial number
 * and group id. It can also hold an optional Device, used only by the name and IP getters, which
 * return an empty string when no Device is set.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

import tw.com.altabex.acs.device.Device;

public class RegisterLog {
	private int id=0;
	private int deviceid=0;
	private String userid;
	private Date createtime;
	/**
	 * Defaults to -1, so a log built without setStatus reads as an empty status string.
	 */
	private short status= -1;
	
	private Device device;
	private String serialnumber;
	private int ugroup_id;
	
	public RegisterLog(){}
	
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
	
	public void setDevice(Device device){
		this.device = device;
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
	
	public Device getDevice(){
		return null;
	}
	
	public String getSerialnumber(){
		return serialnumber;
	}
	
	public int getUgroup_id(){
		return ugroup_id;
	}
	
	/**
	 * Maps 0 to "Register." and 1 to "Delete.". Every other code, including the default -1, gives
	 * the empty string.
	 */
	public String getStatusString(){
		String statusStr="";
		if(status==0){
			statusStr = "Register.";
		}else if(status==1){
			statusStr = "Delete.";
		}
		return statusStr;
	}
	
	public String getDevice_name() {
		String name = "";
		if(device!=null){
			name = device.getDevice_name();
		}
		return name;
	}
	
	public String getIp() {
		String ip = "";
		if(device!=null){
			ip = device.getIp();
		}
		return ip;
	}
}
