/*
 * Bean tying a device id and a reset_password_id to a commandkey, a creation time and a user group
 * id. It can optionally carry the loaded Device object and a userid string. Apart from the
 * null-safe createtime getter, every member only stores or returns its field.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

import tw.com.altabex.acs.device.Device;

public class ResetPasswordFile {
	private int id;
	private int deviceid;
	private int reset_password_id;
	private String commandkey;
	private Date createtime;
	private int ugroup_id;
	
	  /**
	   * device and deviceid are set separately, and nothing here keeps them in agreement. A caller
	   * that sets one should set the other.
	   */
	  private Device device;
	  private String userid;
	
	public void setId(int id) {
		this.id = id;
	}
	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}
	public void setReset_password_id(int reset_password_id) {
		this.reset_password_id = reset_password_id;
	}
	public void setCommandkey(String commandkey) {
		this.commandkey = commandkey;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}

	public void setDevice(Device device) {
	    this.device = device;
	  }

	  public void setUserid(String userid)
	  {
	    this.userid = userid;
	  }
	
	public int getId() {
		return id;
	}
	public int getDeviceid() {
		return deviceid;
	}
	public int getReset_password_id() {
		return reset_password_id;
	}
	public String getCommandkey() {
		return commandkey;
	}
	
	/**
	 * Returns the Unix epoch (new Date(0L)) instead of null when no time was set, so callers can
	 * format or compare the result without a null check. A fresh Date is made on each such call,
	 * while a set time is returned as the stored instance itself.
	 */
	public Date getCreatetime()
	  {
	    if (this.createtime != null) {
	      return this.createtime;
	    }
	    return new Date(0L);
	  }
	public int getUgroup_id() {
		return ugroup_id;
	}
	public Device getDevice() {
	    return this.device;
	  }

	  public String getUserid()
	  {
	    return this.userid;
	  }

}
