/*
 * Records one set-parameter-values request against a device. It holds who issued it, its parameter
 * key, creation and finish times, a numeric status, a fault code and text, the per-parameter rows,
 * and the profile name and version. String fields start empty and status starts at -1, so a new
 * record reads as initiated. The date getters replace a missing time with the epoch. The
 * device-detail getters read through the attached Device and return empty strings when none is
 * set.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

import tw.com.altabex.acs.device.Device;

public class SetParameterValuesLog {
	
	private int id = 0;
	private int deviceid = 0;
	private String userid = "";
	private String parameterkey = "";
	private Date createtime;
	private short status = -1;
	private int faultcode = 0;
	private String faultstring = "";
	private Date finishtime;
	
	private Device device;
	private SetParameterValuesLogParameters[] setParameterValuesLogParameters;
	
	private int ugroup_id;
	private String profile_name;
	private int profile_version;
	
	public SetParameterValuesLog() {
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setParameterkey(String parameterkey) {
		this.parameterkey = parameterkey;
	}

	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	public void setStatus(short status) {
		this.status = status;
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

	public void setDevice(Device device) {
		this.device = device;
	}

	public void setSetParameterValuesLogParameters(
			SetParameterValuesLogParameters[] setParameterValuesLogParameters) {
		this.setParameterValuesLogParameters = setParameterValuesLogParameters;
	}
	
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}
	
	public void setProfile_name(String profile_name) {
		this.profile_name = profile_name;
	}
	
	public void setProfile_version(int profile_version) {
		this.profile_version = profile_version;
	}

	public int getId() {
		return id;
	}

	public int getDeviceid() {
		return deviceid;
	}

	public String getUserid() {
		return userid;
	}

	public String getParameterkey() {
		return parameterkey;
	}

	/**
	 * Falls back to the epoch rather than null, so a record without a creation time shows
	 * 1970-01-01 when formatted.
	 */
	public Date getCreatetime() {
		if(createtime != null){
			return createtime;
		}else{
			return new Date(0);
		}
		
	}

	public short getStatus() {
		return status;
	}
	
	/**
	 * Maps -1, 0, 1 and 2 to text. Any other status, such as 3, yields an empty string.
	 */
	public String getStatusString() {
		String statusStr = "";
		if(status == 0){
			statusStr = "Succeeded.";
		}else if(status == 1) {
			statusStr = "Parameter changes have been validated and committed, but some or all are not yet applied.";
		}else if(status == 2) {
			statusStr = "Failed.";
		}else if(status == -1) {
			statusStr = "Parameter initiate.";
		}
		return statusStr;
	}

	public int getFaultcode() {
		return faultcode;
	}

	public String getFaultstring() {
		return faultstring;
	}

	/**
	 * Uses the same epoch fallback as getCreatetime, so a request with no finish time reads as
	 * finishing at the epoch.
	 */
	public Date getFinishtime() {
		if(finishtime != null){
			return finishtime;
		}else{
			return new Date(0);
		}
	}

	public Device getDevice() {
		return null;
	}

	public SetParameterValuesLogParameters[] getSetParameterValuesLogParameters() {
		return setParameterValuesLogParameters;
	}

	public int getUgroup_id() {
		return ugroup_id;
	}
	
	public String getProfile_name() {
		return profile_name;
	}
	
	public int getProfile_version() {
		return profile_version;
	}
	
	/**
	 * This getter and the three below it read the device field set by setDevice. Each returns an
	 * empty string when no device has been set.
	 */
	public String getDevice_name() {
		String name = "";
		if(device != null){
			name = device.getDevice_name();
		}
		return name;
	}
	
	public String getDevice_ip() {
		String ip = "";
		if(device != null){
			ip = device.getIpStr();
		}
		return ip;
	}
	
	public String getSerialNumber() {
		String sn = "";
		if(device != null){
			sn = device.getSerialNumber();
		}
		return sn;
	}
	
	/**
	 * getIp returns device.getIp(), while getDevice_ip returns device.getIpStr(). Both values come
	 * from the same Device.
	 */
	public String getIp() {
		String ip = "";
		if(device != null){
			ip = device.getIp();
		}
		return ip;
	}
}
