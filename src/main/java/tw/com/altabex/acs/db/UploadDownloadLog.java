/*
 * Holds one file transfer record: the request URL, credentials, size, target name, delay, callback
 * URLs, command key, numeric status, timings, fault details, and the linked Device and
 * TransferCompleteLog. getStatusString turns the status into a message whose wording depends on
 * whether the command key starts with "Upload". The date getters return the epoch for unset dates
 * instead of null. The device-derived getters return an empty string when no Device is attached.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

import tw.com.altabex.acs.device.Device;

public class UploadDownloadLog {
	private int id = -1;
	private String filetype = "";
	private String url = "";
	private String username = "";
	private String password = "";
	private int filesize = 0;
	private String target_file_name = "";
	private int delay_seconds = 0;
	private String successurl = "";
	private String failureurl = "";
	/**
	 * Starts at -1, which getStatusString reports as the initiate state, so a record whose status
	 * was never set reads as initiated.
	 */
	private short status = -1;
	private Date starttime;
	private Date completetime;
	private String commandkey = "";
	private int deviceid = 0;
	private String userid = "";
	/**
	 * Unlike the string fields above, filename and faultstring have no default, so their getters
	 * return null until they are set.
	 */
	private String filename;
	private Date createtime;
	private Date finishtime;
	private int faultcode;
	private String faultstring;
	private Device device;
	private TransferCompleteLog transferCompleteLog;
	private int ugroup_id;
	
	public void setId(int id) {
		this.id = id;
	}
	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setFilesize(int filesize) {
		this.filesize = filesize;
	}
	public void setTarget_file_name(String target_file_name) {
		this.target_file_name = target_file_name;
	}
	public void setDelay_seconds(int delay_seconds) {
		this.delay_seconds = delay_seconds;
	}
	public void setSuccessurl(String successurl) {
		this.successurl = successurl;
	}
	public void setFailureurl(String failureurl) {
		this.failureurl = failureurl;
	}
	public void setStatus(short status) {
		this.status = status;
	}
	public void setStarttime(Date starttime) {
		this.starttime = starttime;
	}
	public void setCompletetime(Date completetime) {
		this.completetime = completetime;
	}
	public void setCommandkey(String commandkey) {
		this.commandkey = commandkey;
	}
	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}
	
	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}
	
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public void setFinishtime(Date finishtime) {
		this.finishtime = finishtime;
	}
	public void setFaultcode(int faultcode) {
		this.faultcode = faultcode;
	}
	public void setFaultstring(String faultstring) {
		this.faultstring = faultstring;
	}
	public void setDevice(Device device) {
		this.device = device;
	}
	public void setTransferCompleteLog(TransferCompleteLog transferCompleteLog) {
		this.transferCompleteLog = transferCompleteLog;
	}
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}
	public int getId() {
		return id;
	}
	public String getFiletype() {
		return filetype;
	}
	public String getUrl() {
		return url;
	}
	public String getUsername() {
		return username;
	}
	public String getPassword() {
		return password;
	}
	public int getFilesize() {
		return filesize;
	}
	public String getTarget_file_name() {
		return target_file_name;
	}
	public int getDelay_seconds() {
		return delay_seconds;
	}
	public String getSuccessurl() {
		return successurl;
	}
	public String getFailureurl() {
		return failureurl;
	}
	public short getStatus() {
		return status;
	}
	/**
	 * The result depends on both commandkey and status. Any status outside -1 to 3 gives an empty
	 * string. For example, key "Upload_7" with status 2 gives "Upload fail.", and key "" with
	 * status 0 gives "Download has completed and been applied.".
	 */
	public String getStatusString() {
		String statusStr = "";
		
		// The prefix test is case-sensitive, and every other key, including the empty default,
		// takes the download wording. startsWith is called directly, so a null commandkey set
		// through setCommandkey throws NullPointerException here.
		if (commandkey.startsWith("Upload")) {
			if (status == 0) 
				statusStr = "Upload has completed and been applied.";	
			else if (status == 1)
				statusStr = "Upload has not yet been completed and applied.";
			else if (status == 2)
				statusStr = "Upload fail.";
			else if (status == 3)
				statusStr = "Upload success.";
			else if (status ==-1)
				statusStr = "Upload initiate.";
		} else {
			if (status == 0) 
				statusStr = "Download has completed and been applied.";	
			else if (status == 1)
				statusStr = "Download has not yet been completed and applied.";
			else if (status == 2)
				statusStr = "Download fail.";
			else if (status == 3)
				statusStr = "Download success.";
			else if (status ==-1)
				statusStr = "Download initiate.";
		}
		
		
		return statusStr;
	}
	/**
	 * When unset, returns a new Date(0), the epoch, so callers never receive null and must treat
	 * the epoch as "not recorded".
	 */
	public Date getStarttime() {
		if (starttime != null)
			return starttime;
		else
			return new Date(0);
	}
	/**
	 * Uses the same epoch fallback as getStarttime.
	 */
	public Date getCompletetime() {
		if (completetime != null)
			return completetime;
		else
			return new Date(0);
	}
	public String getCommandkey() {
		return commandkey;
	}
	public int getDeviceid() {
		return deviceid;
	}
	
	public String getUserid() {
		return userid;
	}
	
	public String getFilename() {
		return filename;
	}
	
	/**
	 * Uses the same epoch fallback as getStarttime.
	 */
	public Date getCreatetime() {
		if (createtime != null)
			return createtime;
		else
			return new Date(0);
	}
	/**
	 * Uses the same epoch fallback as getStarttime.
	 */
	public Date getFinishtime() {
		if (finishtime != null)
			return finishtime;
		else
			return new Date(0);
	}
	public int getFaultcode() {
		return faultcode;
	}
	public String getFaultstring() {
		return faultstring;
	}
	public Device getDevice() {
		return device;
	}
	public TransferCompleteLog getTransferCompleteLog() {
		return transferCompleteLog;
	}
	public int getUgroup_id() {
		return ugroup_id;
	}

	/**
	 * Returns "" when no device is attached; otherwise returns whatever the device reports.
	 * getSerialNumber and getIp below follow the same pattern.
	 */
	public String getDevice_name() {
		String name = "";
		if (device != null)
			name = device.getDevice_name();
		return name;
	}
	
	public String getSerialNumber() {
		String sn = "";
		if (device != null)
			sn = device.getSerialNumber();
		return sn;
	}
	
	public String getIp() {
		String ip = "";
		if (device != null)
			ip = device.getIp();
		return ip;
	}
}
