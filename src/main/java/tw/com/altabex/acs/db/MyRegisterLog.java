package tw.com.altabex.acs.db;

import java.util.Date;

/**
 * Register record holding device identity, user id, status and creation time. Nothing here checks
 * that deviceid refers to a known device.
 */
public class MyRegisterLog
{

	/** The register Logging ID **/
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

	/** Register Status **/
	private String status;

	/** User Group ID **/
	private int ugroup_id;
	
	/**
	 * super() only runs Object's constructor. id and deviceid start at 0, and ugroup_id keeps its
	 * default of 0.
	 */
	public MyRegisterLog()
	{
		super();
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
	 * @param createtime
	 *            The createtime to set.
	 */
	public void setCreatetime(Date createtime)
	{
		this.createtime = createtime;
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
	 * @param deviceip The deviceip to set.
	 */
	public void setDeviceip(String deviceip) {
		this.deviceip = deviceip;
		
	}

	/**
	 * @param devicename The devicename to set.
	 */
	public void setDevicename(String devicename) {
		this.devicename = devicename;
	}

	/**
	 * @param serialnumber The serialnumber to set.
	 */
	public void setSerialnumber(String serialnumber) {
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
	 * @return Returns the createtime.
	 */
	public Date getCreatetime()
	{
		// An unset creation time reads as the epoch rather than null. A caller that must tell
		// "unset" apart has to check getTime() == 0.
		if(createtime != null)
			return createtime;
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
	public String getDeviceip() {
		return deviceip;
	}

	/**
	 * @return Returns the devicename.
	 */
	public String getDevicename() {
		return devicename;
	}

	/**
	 * @return Returns the serialnumber.
	 */
	public String getSerialnumber() {
		return serialnumber;
	}

}
