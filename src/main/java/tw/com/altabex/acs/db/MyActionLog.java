/*
 * Mutable record of one device action log entry, holding the device identity, action text and id,
 * time, and user group. id and actionid start at 0 and action at an empty string, while the device
 * strings start null.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class MyActionLog {

	/**
	 * ActionLog 的紀錄
	 */
	private int id=0;
	private String action="";
	private int deviceid;
	private String devicename;
	private String serialnumber;
	private String deviceip;
	private int actionid=0;
	private Date time;
	private int ugroupid;

	public void setId(int id) {
		this.id = id;
	}
	public void setTime(Date time) {
		this.time = time;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}
	public void setActionid(int actionid) {
		this.actionid = actionid;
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
	public void setUgroupid(int ugroupid) {
		this.ugroupid = ugroupid;
	}
	public int getId() { return id; }
	/**
	 * Falls back to the epoch, not null, when no time was set, so callers can format or compare
	 * without a null check.
	 */
	public Date getTime() {
        if(time!=null) return time;
        else return new Date(0L);
	}
	public String getAction() { return action; }
	public int getDeviceid() { return deviceid; }
	public int getActionid() { return actionid; }
	public String getDeviceip() { return deviceip; }
	public String getDevicename() { return devicename; }
	public String getSerialnumber() { return serialnumber; }
	public int getUgroupid() { return ugroupid; }
}
