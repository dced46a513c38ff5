/*
 * Holds a serial number, a time, a setting profile id, a failaddress string and a user group id as
 * a plain bean of setters and getters. getTime returns the epoch instead of null when no time has
 * been set.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class SettingProfileAddressLog {
	private int id;
	private String serialnumber;
	private Date time;
	private int setting_profile_id;
	private String failaddress;
	private int ugroup_id;
	
	public SettingProfileAddressLog(){
		
	}
	
	public static void main(String[] args){
		new SettingProfileAddressLog();
		
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}
	
	public void setTime(Date time) {
		this.time = time;
	}
	
	public void setSetting_profile_id(int setting_profile_id) {
		this.setting_profile_id = setting_profile_id;
	}
	
	public void setFailaddress(String failaddress) {
		this.failaddress = failaddress;
	}
	
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}
	
	public int getId() {
		return id;
	}
	
	public String getSerialnumber() {
		return serialnumber;
	}
	
	/**
	 * A new Date is created on each call when time is unset, so repeated fallback values are equal
	 * but are not the same object.
	 */
	public Date getTime() {
		if(time != null){
			return time;
		}else{
			return new Date(0);
		}
	}

	public int getSetting_profile_id() {
		return setting_profile_id;
	}
	
	public String getFailaddress() {
		return failaddress;
	}
	
	public int getUgroup_id() {
		return ugroup_id;
	}
}
