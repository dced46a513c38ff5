/*
 * Mutable record of one DeleteObject request to a device, with the same shape as the AddObject
 * record but no instance number, since nothing is created. It tracks the requester, the object
 * path, the creation and finish times, and the outcome as a numeric status, status text, fault
 * code and fault string.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class MyDeleteObjectLog {

	/**
	 * ACS Server 之 DeleteObject 紀錄用
	 */
	private int		id;
	private int		deviceid;
	private String	devicename;
	private String	devicesn; 
	private String	deviceip;
	private String	userid;
	private String 	objectname; // The ParameterPath of the object to be deleted
	private String 	parameterkey;
	private	Date	createtime;
	private	Date	finishtime;
	/**
	 * -1 is outside the documented 0/1/2 codes, so it marks a record whose outcome was never
	 * written.
	 */
	private short	status=-1; // 0 is success, 2 is fail and 1 is processing
	/**
	 * Free text kept alongside status; no accessor here keeps the two in step.
	 */
	private String	statusstring;
	private int		faultcode;
	private String	faultstring;
	private int		ugroup_id;

    /**
     * Returns the epoch in place of a null creation time.
     */
    public Date	getCreatetime() {
        if(createtime!=null) return createtime;
        else return new Date(0L);
    }
	public int getDeviceid() {
		return deviceid;
	}
	public String getDeviceip() {
		return deviceip;
	}
	public String getDevicename() {
		return devicename;
	}
	public String getDevicesn() {
		return devicesn;
	}
	public int getFaultcode() {
		return faultcode;
	}
	public String getFaultstring() {
		return faultstring;
	}
    /**
     * A request still processing has no finish time, so this reports the epoch rather than null.
     */
    public Date	getFinishtime() {
        if(finishtime!=null) return finishtime;
        else return new Date(0L);
	}
	public int getId() {
		return id;
	}
	public String getObjectname() {
		return objectname;
	}
	public String getParameterkey() {
		return parameterkey;
	}
	public short getStatus() {
		return status;
	}
	public int getUgroup_id() {
		return ugroup_id;
	}
	public String getUserid() {
		return userid;
	}
	public String getStatusstring() {
		return statusstring;
	}	
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}
	public void setDeviceip(String deviceip) {
		this.deviceip = deviceip;
	}
	public void setDevicename(String devicename) {
		this.devicename = devicename;
	}
	public void setDevicesn(String devicesn) {
		this.devicesn = devicesn;
	}
	public void setFaultcode(int faultcode) {
		this.faultcode = faultcode;
	}
	public void setFaultstring(String faultstring) {
		this.faultstring = faultstring;
	}
	public void setFinishtime(Date finishtime) {
		this.finishtime = finishtime;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setObjectname(String objectname) {
		this.objectname = objectname;
	}
	public void setParameterkey(String parameterkey) {
		this.parameterkey = parameterkey;
	}
	public void setStatus(short status) {
		this.status = status;
	}
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setStatusstring(String statusstring) {
		this.statusstring = statusstring;
	}

}
