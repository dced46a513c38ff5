/*
 * Bean tying a device id and a restore_id to a filename, a commandkey and a creation time. Apart
 * from the createtime getter, every member just stores or returns its field.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class RestoreFile {
	private int id;
	private int deviceid;
	private int restore_id;
	private String filename;
	private String commandkey;
	private Date createtime;
	

	public void setId(int id) {
		this.id = id;
	}
	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}
	public void setRestore_id(int restore_id) {
		this.restore_id = restore_id;
	}
	public void setFilename(String filename) {
		this.filename = filename;
	}
	public void setCommandkey(String commandkey) {
		this.commandkey = commandkey;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	
	public int getId() {
		return id;
	}
	public int getDeviceid() {
		return deviceid;
	}
	public int getRestore_id() {
		return restore_id;
	}
	public String getFilename() {
		return filename;
	}
	public String getCommandkey() {
		return commandkey;
	}
	
	/**
	 * Substitutes the Unix epoch for a missing createtime, so callers always get a Date. A caller
	 * that sorts by this value places unset rows before any real time, and meets no null.
	 */
	public Date getCreatetime()
	  {
	    if (this.createtime != null) {
	      return this.createtime;
	    }
	    return new Date(0L);
	  }



}
