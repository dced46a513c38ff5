/*
 * Holds one log entry for a setting-profile run on a device: serial number, time, status flag,
 * retry and renew counts, the related profile id, a description, a fault code and text, the
 * parameter values and a group id. Apart from plain accessors, it only translates a flag code to
 * status text and guards the time against null.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class SettingProfileLog{

	private int id;
	private String serialnumber;
	private Date time;
	/**
	 * No field here has an explicit default, so the ints start at 0 and the strings and array
	 * start at null; a flag of 0 reads as "No Set.".
	 */
	private int flag;
	private int retry_number;
	private int renew_number;
	private int setting_profile_id;
	private String description;
	private int faultcode;
	private String faultstring;
	private SettingProfileValue[] settingProfileValue;
	private int ugroup_id;
	
	public void setId(int t_id){
		this.id = t_id;
	}
	
	public void setSerialnumber(String t_serialnumber){
		this.serialnumber = t_serialnumber;
	}
	
	public void setTime(Date t_time){
		this.time = t_time;
	}
	
	public void setFlag(int t_flag){
		this.flag = t_flag;
	}
	
	/**
	 * Works on its argument, not on the stored flag, so callers pass getFlag() to label this
	 * entry. Codes 0 to 6 map to the same phrases as in SettingProfileAudit, and any other value,
	 * such as -1 or 7, gives an empty string.
	 */
	public String getFlagName(int f){
        String flagStr = "";
        
        if(f == 0){
            flagStr = "No Set.";
        }else if(f == 1){
            flagStr = "Set Value Successful.";
        }else if(f == 2){
            flagStr = "Set Value Fail.";
        }else if(f == 3){
            flagStr = "No Download.";
        }else if(f == 4){
            flagStr = "Download Processing.";
        }else if(f == 5){
            flagStr = "Download Successful.";
        }else if(f == 6){
            flagStr = "Download Fail.";
        }
        
        return flagStr;
    }
	
	public void setRetry_number(int t_retry_number){
		this.retry_number = t_retry_number;
	}
	
	public void setRenew_number(int t_renew_number){
		this.renew_number = t_renew_number;
	}
	
	public void setSetting_profile_id(int t_setting_profile_id){
		this.setting_profile_id = t_setting_profile_id;
	}
	
	public void setDescription(String t_description){
		this.description = t_description;
	}
	
	public void setFaultcode(int t_faultcode){
		this.faultcode = t_faultcode;
	}
	
	public void setFaultstring(String t_faultstring){
		this.faultstring = t_faultstring;
	}
	
	public void setSettingProfileValue(SettingProfileValue[] t_settingProfileValue){
		this.settingProfileValue = t_settingProfileValue;
	}
	
	public void setUgroup_id(int t_ugroup_id){
		this.ugroup_id = t_ugroup_id;
	}
	
	public int getId(){
		return id;
	}
	
	public String getSerialnumber(){
		return serialnumber;
	}
	
	public Date getTime(){
		// A null time is returned as new Date(0), the Unix epoch, so code that sorts or formats
		// entries never receives null from this getter.
		if(time!=null){
			return time;
		}
		return new Date(0);
	}
	
	public int getFlag(){
		return flag;
	}
	
	public int getRetry_number(){
		return retry_number;
	}
	
	public int getRenew_number(){
		return renew_number;
	}
	
	
	public int getSetting_profile_id(){
		return setting_profile_id;
	}
	
	
	public String getDescription(){
		return description;
	}
	
	
	public int getFaultcode(){
		return faultcode;
	}
	
	
	public String getFaultstring(){
		return faultstring;
	}
	
	
	public SettingProfileValue[] getSettingProfileValue(){
		return settingProfileValue;
	}
	
	
	public int getUgroup_id(){
		return ugroup_id;
	}
}
