/*
 * Holds one row linking a device id to a reboot id with a command key and a creation time, as a
 * plain bean whose setters store values unchecked.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class RebootFile {
	private int id;
	private int deviceid;
	private int reboot_id;
	private String commandkey;
	private Date createtime;
	
	public RebootFile(){}
	
	public void setId(int id){
		this.id = id;
	}
	
	public void setDeviceid(int deviceid){
		this.deviceid =  deviceid;
	}
	
	public void setReboot_id(int reboot_id){
		this.reboot_id =  reboot_id;
	}
	
	public void setCommandkey(String commandkey){
		this.commandkey =  commandkey;
	}
	
	public void setCreatetime(Date createtime){
		this.createtime =  createtime;
	}
	
	public int getId(){
		return id;
	}
	
	public int getDeviceid(){
		return deviceid;
	}
	
	public int getReboot_id(){
		return reboot_id;
	}
	
	public String getCommandkey(){
		return commandkey;
	}
	
	/**
	 * Substitutes the epoch for a missing creation time, so this getter never returns null.
	 */
	public Date getCreatetime(){
		if(createtime!=null)
			return createtime;
		else
			return new Date(0);
	}
}
