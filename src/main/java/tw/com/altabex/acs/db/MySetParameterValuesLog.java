package tw.com.altabex.acs.db;

import java.util.Date;

/**
 * Record of one SetParameterValues run: the user, creation and finish times, a numeric and a text
 * status, and a fault code and fault text.
 */
public class MySetParameterValuesLog {
	/** The SetParameterValuesLogging ID **/
	private int id;

	/** The device id **/
	private int deviceid;
	
	/** The device name **/
	private String devicename;

	/** The serial number **/
	private String serialnumber;

	/** The device's IP **/
	private String deviceip;

	/** The user id **/
	private String userid;

	/** Create Time **/
	private Date createtime;

	/** set parameter value Status **/
	private short status;

	/**
	 * Stays 0 until set; nothing in this class treats 0 specially.
	 */
	private int faultcode;

	private String faultstring;

	/**
	 * Null until set; getFinishtime reports that as the epoch.
	 */
	private Date finishtime;

	private String parameterkey;

	private String statusstring;

	private String profilename;

	/** User Group ID **/
	private int ugroup_id;
	
	private int profileversion;

	/**
	 * status and ugroup_id start at -1 rather than the int default 0, so a record never given them
	 * can be told apart from one holding 0. id, deviceid, faultcode and profileversion start at 0.
	 */
	public MySetParameterValuesLog() {
		super();
		id = 0;
		deviceid = 0;
		status = -1;
		ugroup_id = -1;
	}

	/**
	 * @return Returns the id.
	 */
	public int getId() {
		return id;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(int id) {
		this.id = id;
	}

	/**
	 * @return Returns the deviceid.
	 */
	public int getDeviceid() {
		return deviceid;
	}

	/**
	 * @param deviceid
	 *            The deviceid to set.
	 */
	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}

	/**
	 * @return Returns the userid.
	 */
	public String getUserid() {
		return userid;
	}

	/**
	 * @param userid
	 *            The userid to set.
	 */
	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * @return Returns the status.
	 */
	public short getStatus() {
		return status;
	}

	/**
	 * @param status
	 *            The status to set.
	 */
	public void setStatus(short status) {
		// Takes a short, so a caller holding an int status must cast it. The value before any call
		// is -1.
		this.status = status;
	}

	/**
	 * @return Returns the ugroup_id.
	 */
	public int getUgroup_id() {
		return ugroup_id;
	}

	/**
	 * @param ugroup_id
	 *            The ugroup_id to set.
	 */
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}

	/**
	 * @return Returns the deviceip.
	 */
	public String getDeviceip() {
		return deviceip;
	}

	/**
	 * @param deviceip
	 *            The deviceip to set.
	 */
	public void setDeviceip(String deviceip) {
		this.deviceip = deviceip;
	}

	/**
	 * @return Returns the devicename.
	 */
	public String getDevicename() {
		return devicename;
	}

	/**
	 * @param devicename
	 *            The devicename to set.
	 */
	public void setDevicename(String devicename) {
		this.devicename = devicename;
	}

	/**
	 * @return Returns the serialnumber.
	 */
	public String getSerialnumber() {
		return serialnumber;
	}

	/**
	 * @param serialnumber
	 *            The serialnumber to set.
	 */
	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}

	/**
	 * @return Returns the createtime.
	 */
	public Date getCreatetime() {
		// An unset creation time reads as the epoch, new Date(0), never null.
		if (createtime != null)
			return createtime;
		return new Date(0);
	}

	/**
	 * @param createtime
	 *            The createtime to set.
	 */
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}

	/**
	 * @return Returns the faultstring.
	 */
	public String getFaultstring() {
		return faultstring;
	}

	/**
	 * @param faultstring
	 *            The faultstring to set.
	 */
	public void setFaultstring(String faultstring) {
		this.faultstring = faultstring;
	}

	/**
	 * @return Returns the finishtime.
	 */
	public Date getFinishtime() {
		// An unset finish time also reads as the epoch. Compare getTime() with 0 to tell whether a
		// finish time was stored.
		if (finishtime != null)
			return finishtime;
		return new Date(0);
	}

	/**
	 * @param finishtime
	 *            The finishtime to set.
	 */
	public void setFinishtime(Date finishtime) {
		this.finishtime = finishtime;
	}

	/**
	 * @return Returns the parameterkey.
	 */
	public String getParameterkey() {
		return parameterkey;
	}

	/**
	 * @param parameterkey
	 *            The parameterkey to set.
	 */
	public void setParameterkey(String parameterkey) {
		this.parameterkey = parameterkey;
	}

	/**
	 * @return Returns the faultcode.
	 */
	public int getFaultcode() {
		return faultcode;
	}

	/**
	 * @param faultcode
	 *            The faultcode to set.
	 */
	public void setFaultcode(int faultcode) {
		this.faultcode = faultcode;
	}

	/**
	 * @return Returns the statusstring.
	 */
	public String getStatusstring() {
		return statusstring;
	}

	/**
	 * @param statusstring
	 *            The statusstring to set.
	 */
	public void setStatusstring(String statusstring) {
		this.statusstring = statusstring;
	}

	/**
	 * @return Returns the profilename.
	 */
	public String getProfilename() {
		return profilename;
	}

	/**
	 * @param profilename
	 *            The profilename to set.
	 */
	public void setProfilename(String profilename) {
		this.profilename = profilename;
	}

	/**
	 * @param profileversion The param profileversion sets the profile version to the log
	 */
	public void setProfileversion(int profileversion) {
		this.profileversion = profileversion;
	}

	public int getProfileversion() {
		return profileversion;
	}
}
