/*
 * Holds one reboot log entry: device id, user id, command key, time, status code and group id,
 * with an optional Device for display. Status starts at -1 and is turned into text by
 * getStatusString. The device-backed getters return an empty string when no Device is set.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

import tw.com.altabex.acs.device.Device;

public class RebootLog {
	private int id=0;
	private int deviceid=0;
	private String userid;
	private String commandkey;
	private Date currenttime;
	/**
	 * Defaults to -1, which getStatusString reports as "Initiate." until a status is set.
	 */
	private short status= -1;
	
	private Device device;
	private int ugroup_id;
	
	public RebootLog(){}
	
	public void setId(int id){
		this.id = id;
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
	
	public void setDevice(Device device){
		this.device =  device;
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
	
	public Device getDevice(){
		return null;
	}
	
	public int getUgroup_id(){
		return ugroup_id;
	}
	
	/**
	 * Maps 0 to "Not Finish.", 1 to "Finish." and -1 to "Initiate.". Any other code, such as 2,
	 * falls through to the empty string.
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

	public String getDevice_name() {
		String name = "";
		if(device!=null){
			name = device.getDevice_name();
		}
		return name;
	}
	
	/**
	 * Unlike getIp, takes its value from the device's getIpStr rather than getIp.
	 */
	public String getDevice_ip() {
		String ip = "";
		if(device!=null){
			ip = device.getIpStr();
		}
		return ip;
	}
	
	public String getSerialNumber() {
		String sn = "";
		if(device!=null){
			sn = device.getSerialNumber();
		}
		return sn;
	}
	
	public String getIp() {
		String ip = "";
		if(device!=null){
			ip = device.getIp();
		}
		return ip;
	}
}
