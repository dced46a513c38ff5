/*
 * Mutable record of one device notification log entry, holding the device identity, the user name
 * and IP, the notify time, a type and value text, and a user group id. Only the time getter
 * substitutes a value, returning the epoch when unset.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class MyCPENotifyLog {
	
	/**
	 * CPENotifyLog 的紀錄用
	 */	
	private int 	id=0;
	/**
	 * Starts at 0, as id does, so an unfilled record reports device 0.
	 */
	private int 	deviceid=0;
	private String 	devicename;
	private String 	serialnumber;
	private String 	deviceip;
	private String 	username;
	private String	userip;
	private Date	notifytime;
	private String	type;
	private int		ugroup_id;
	private String	value;
	public void setId(int id) {
		this.id = id;
	}
	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setUserip(String userip) {
		this.userip = userip;
	}
	public void setNotifytime(Date notifytime) {
		this.notifytime = notifytime;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}
	public void setDeviceip(String deviceip) {
		this.deviceip = deviceip;
	}
	public void setDevicename(String devicename) {
		this.devicename = devicename;
	}
	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public int getId() { return id; }
	public int getDeviceid() { return deviceid; }
	public String getUsername() { return username; }
	public String getUserip() { return userip; }
    /**
     * The epoch stands in for a missing time so listings can sort and format every row without a
     * null check.
     */
    public Date getNotifytime() {
        if(notifytime!=null) return notifytime;
        else return new Date(0L);
	}
	public String getType() { return type; }
	public int getUgroup_id() { return ugroup_id; }
	public String getDeviceip() { return deviceip; }
	public String getDevicename() { return devicename; }
	public String getSerialnumber() { return serialnumber; }
	public String getValue() { return value; }


}
