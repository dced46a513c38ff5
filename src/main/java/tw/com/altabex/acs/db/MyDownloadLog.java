/*
 * Mutable record of one file download request to a device. It carries the request parameters (URL,
 * credentials, target file name, delay, success and failure URLs, file type and size), the device
 * and user, and the timing and fault outcome. Every String and int field starts as an empty string
 * or 0, so their getters return those values until a setter overwrites them, including with null.
 * The four Date fields instead start null and are read through getters that substitute the epoch.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class MyDownloadLog {

	private int 	id=0;
    private int 	deviceid=0;
    private String 	devicename="";
    private String 	serialnumber="";
    private String 	deviceip="";
    private String 	userid="";
    private String 	commandkey="";
    private String 	filename="";
    private Date 	createtime;
    private Date 	finishtime;
    private int 	faultcode=0;
    private String 	faultstring="";
    private String 	filetype="";
    private int 	filesize=0;
    private String 	url="";
    /**
     * Held and returned as a plain string exactly as set; getPassword exposes it to any caller of
     * this record.
     */
    private String 	password="";
    private String 	targetfilename="";
    /**
     * The field, setter and getter all use this spelling, so renaming one without the others
     * breaks property-name based access.
     */
    private int 	dealyseconds=0;
    private String 	successurl="";
    private String 	failureurl="";
    /**
     * A String here, unlike the numeric status codes in the object and firmware log records.
     */
    private String 	status="";
    private Date 	starttime;
    private Date 	completetime;
	
    public void setId(int id) {
		this.id = id;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setCommandkey(String commandkey) {
		this.commandkey = commandkey;
	}
	public void setCompletetime(Date completetime) {
		this.completetime = completetime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public void setDealyseconds(int dealyseconds) {
		this.dealyseconds = dealyseconds;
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
	public void setFailureurl(String failureurl) {
		this.failureurl = failureurl;
	}
	public void setFaultcode(int faultcode) {
		this.faultcode = faultcode;
	}
	public void setFaultstring(String faultstring) {
		this.faultstring = faultstring;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public void setFilesize(int filesize) {
		this.filesize = filesize;
	}
	public void setFiletype(String filetype) {
		this.filetype = filetype;
	}
	public void setFinishtime(Date finishtime) {
		this.finishtime = finishtime;
	}
	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}
	public void setStarttime(Date starttime) {
		this.starttime = starttime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSuccessurl(String successurl) {
		this.successurl = successurl;
	}
	public void setTargetfilename(String targetfilename) {
		this.targetfilename = targetfilename;
	}
	public int getId() { return id; }
	public String getUserid() { return userid; }
	public String getPassword() { return password; }
	public String getStatus() { return status; }
	public String getUrl() { return url; }
	public String getCommandkey() { return commandkey; }
    /**
     * Each Date getter in this record returns Date(0) for an unset time, so a download not yet
     * complete reports the epoch rather than null.
     */
    public Date getCompletetime() {
        if(completetime!=null) return completetime;
        else return new Date(0L);
	}
    public Date getCreatetime() {
        if(createtime!=null) return createtime;
        else return new Date(0L);
	}
	public int getDealyseconds() { return dealyseconds; }
	public int getDeviceid() { return deviceid; }
	public String getDeviceip() { return deviceip; }
	public String getDevicename() { return devicename; }
	public String getFailureurl() { return failureurl; }
	public int getFaultcode() { return faultcode; }
	public String getFaultstring() { return faultstring; }
	public String getFilename() { return filename; }
	public int getFilesize() { return filesize; }
	public String getFiletype() { return filetype; }
    public Date getFinishtime() {
        if(finishtime!=null) return finishtime;
        else return new Date(0L);
	}
	public String getSerialnumber() { return serialnumber; }
    public Date getStarttime() {
        if(starttime!=null) return starttime;
        else return new Date(0L);
	}
	public String getSuccessurl() { return successurl; }
	public String getTargetfilename() { return targetfilename; }
}
