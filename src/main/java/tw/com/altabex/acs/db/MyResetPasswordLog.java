package tw.com.altabex.acs.db;

import java.util.Date;

/**
 * Password reset record with the same field set as MyRebootLog: device identity, user id, command
 * key, logging time, status and user group.
 */
public class MyResetPasswordLog
{

	/** ResetPassword Logging ID **/
	private int id;

	/** The device id **/
	private int   deviceid;
	
	/** The device name **/
	private String devicename;

	/** The serial number **/
	private String serialnumber;

	/** The device's IP **/
	private String deviceip;

	/** The user id **/
	private String userid;

	/** The command key. **/
	private String commandkey;

	/** Logging Time */
	private Date currenttime;

	/** ResetPassword Status **/
	private String status;

	/** User Group ID **/
	private int ugroup_id;
	
	/**
	 * id and deviceid start at 0. ugroup_id keeps the int default 0, and the strings and the time
	 * start null.
	 */
	public MyResetPasswordLog()
	{
		id = 0;
		deviceid = 0;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(int id)
	{
		this.id = id;
	}

	/**
	 * @param deviceid
	 *            The deviceid to set.
	 */
	public void setDeviceid(int deviceid)
	{
		this.deviceid = deviceid;
	}

	/**
	 * @param userid
	 *            The userid to set.
	 */
	public void setUserid(String userid)
	{
		this.userid = userid;
	}

	/**
	 * @param commandkey
	 *            The commandkey to set.
	 */
	public void setCommandkey(String commandkey)
	{
		this.commandkey = commandkey;
	}

	/**
	 * @param currenttime
	 *            The currenttime to set.
	 */
	public void setCurrenttime(Date currenttime)
	{
		this.currenttime = currenttime;
	}

	/**
	 * @param status
	 *            The status to set.
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * @param ugroup_id
	 *            The ugroup_id to set.
	 */
	public void setUgroup_id(int ugroup_id)
	{
		this.ugroup_id = ugroup_id;
	}

	/**
	 * @param deviceip
	 *            The deviceip to set.
	 */
	public void setDeviceip(String deviceip)
	{
		this.deviceip = deviceip;

	}

	/**
	 * @param devicename
	 *            The devicename to set.
	 */
	public void setDevicename(String devicename)
	{
		this.devicename = devicename;
	}

	/**
	 * @param serialnumber
	 *            The serialnumber to set.
	 */
	public void setSerialnumber(String serialnumber)
	{
		this.serialnumber = serialnumber;
	}

	/**
	 * @return Returns the id.
	 */
	public int getId()
	{
		return id;
	}

	/**
	 * @return Returns the deviceid.
	 */
	public int getDeviceid()
	{
		return deviceid;
	}

	/**
	 * @return Returns the userid.
	 */
	public String getUserid()
	{
		return userid;
	}

	/**
	 * @return Returns the commandkey.
	 */
	public String getCommandkey()
	{
		return commandkey;
	}

	/**
	 * @return Returns the currenttime.
	 */
	public Date getCurrenttime()
	{
		// A null logging time is mapped to the epoch, a new Date(0) per call. A real time is
		// handed back as the same object, not a copy, so a caller that mutates it edits this
		// record.
		if(currenttime != null)
			return currenttime;
		return new Date(0);
	}

	/**
	 * @return Returns the status.
	 */
	public String getStatus()
	{
		return status;
	}

	/**
	 * @return Returns the ugroup_id.
	 */
	public int getUgroup_id()
	{
		return ugroup_id;
	}

	/**
	 * @return Returns the deviceip.
	 */
	public String getDeviceip()
	{
		return deviceip;
	}

	/**
	 * @return Returns the devicename.
	 */
	public String getDevicename()
	{
		return devicename;
	}

	/**
	 * @return Returns the serialnumber.
	 */
	public String getSerialnumber()
	{
		return serialnumber;
	}

}
