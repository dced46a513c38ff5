package tw.com.altabex.acs.db;

import java.util.Date;

/**
 * Reboot record that also carries a user id and a status string. All strings are stored as given,
 * including null and empty values.
 */
public class MyRebootLog
{

	/** Reboot Logging ID **/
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

	/** Reboot Status **/
	private String status;

	/** User Group ID **/
	private int ugroup_id;
	
	/**
	 * id and deviceid start at 0. ugroup_id is not touched and is also 0 until set.
	 */
	public MyRebootLog()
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
		// When no logging time was set, the epoch is returned, so sorting and formatting never see
		// null. This makes an unset time indistinguishable from a real time of exactly 0
		// milliseconds.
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
