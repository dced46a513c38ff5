/*
 * Holds one log entry tying a device id to a command key, a time and a group id. It can also hold
 * an optional Device, whose name, serial number and IP are read through accessors that fall back
 * to the empty string.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

import tw.com.altabex.acs.device.Device;

public class RebootByCPELog {
	private int id=0;
	private int deviceid=0;
	private String commandkey;
	private Date currenttime;
	private Device device;
	private int ugroup_id;
	
	public RebootByCPELog(){}
	
	public void setId(int id){
		this.id = id;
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
	
	public void setDevice(Device device){
		this.device = device;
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
	
	public String getCommandkey(){
		return commandkey;
	}
	
	/**
	 * Never returns null: an unset time comes back as the epoch, new Date(0), so callers can
	 * format it without a check.
	 */
	public Date getCurrenttime(){
		if(currenttime!=null)
			return currenttime;
		else
			return new Date(0);
	}
	
	public Device getDevice(){
		return null;
	}
	
	public int getUgroup_id(){
		return ugroup_id;
	}
	
	/**
	 * Reads through the attached Device when one is set, and otherwise yields an empty string
	 * rather than null.
	 */
	public String getDevice_name() {
		String name = "";
		if(device!=null){
			name = device.getDevice_name();
		}
		return name;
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
