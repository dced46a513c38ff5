/*
 * Mutable record of one firmware upgrade, backup, restore or hotspot image upload event on a
 * device. Numeric type and status codes are kept as is and turned into display text by
 * getTypeString and getStatusString. Because both int fields default to 0, a new record reads as
 * "FirmwareUpgrade" with status "Success" until set.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class MyFirmwareUpgradeBackupRestoreLog {

	/**
	 * Log for Firmware Upgrade
	 */
	private int 	id;
	private int 	deviceid;
	private String 	devicename;
	private String 	serialnumber;
	private String 	deviceip;
	private int 	type; // 0 is Firmware Upgrade, 1 is Backup, 2 is Restore, 3 is Hotspot Image Upload
	private int 	status; // 0 is Success, 1 is Processing, 2 is Failed
	private int 	event;
	private int 	firmwareupgradeid;
	private String 	commandkey;
	private int		count;
    private Date 	time;
	private int		ugroup_id;
	private String 	filename;
	private String  username;
	
	public void setId(int id) {
		this.id = id;
	}
	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}
	public void setEvent(int event) {
		this.event = event;
	}
	public void setTime(Date time) {
		this.time = time;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setCommandkey(String commandkey) {
		this.commandkey = commandkey;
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
	public void setFirmwareupgradeid(int firmwareupgradeid) {
		this.firmwareupgradeid = firmwareupgradeid;
	}
	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setType(int type) {
		this.type = type;
	}
	public void setFilename(String filename) {
	    this.filename = filename;
	}
	public int getId() { return id; }
	public int getDeviceid() { return deviceid; }
	public int getEvent() { return event; }
    /**
     * Returns the epoch instead of null when no time was recorded.
     */
    public Date getTime() {
        if(time!=null) return time;
        else return new Date(0L);
	}
	public int getCount() { return count; }
	public String getCommandkey() { return commandkey; }
	public int getUgroup_id() { return ugroup_id; }
	public String getDeviceip() { return deviceip; }
	public String getDevicename() { return devicename; }
	public int getFirmwareupgradeid() { return firmwareupgradeid; }
	public String getSerialnumber() { return serialnumber; }
	public int getStatus() { return status; }
	/**
	 * Maps 0, 2 and 1 to display text; any other code, such as a negative or out-of-range value,
	 * yields an empty string rather than an error.
	 */
	public String getStatusString() { 
	    String statusStr="";
	    if(status==0) statusStr="Success";
	    else if(status==2) statusStr="Fail";
	    else if(status==1) statusStr="Processing..";
	    return statusStr;
	}
	public int getType() { return type; }
	public String getUsername() {
       return username;
      }
      public void setUsername(String username) {
          this.username = username;
      }

	/**
	 * Maps the four documented type codes to labels; an unknown code yields an empty string, so
	 * new types need a branch here to show a label.
	 */
	public String getTypeString() {
	    String typeStr="";
	    if(type==0) typeStr="FirmwareUpgrade";
	    else if(type==1) typeStr="Backup";
	    else if(type==2) typeStr="Restore";
	    else if (type==3) typeStr="Hotspot Image Upload";
	    return typeStr;
	}
	public String getFilename() {
		return filename;
	}
}
