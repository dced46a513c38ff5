/*
 * Holds one notify record tied to a setting-profile log entry through setting_profile_log_id:
 * serial number, notify flag, result text, retry count, create and finish times, host and group
 * id. Both times start at the Unix epoch, and their getters fall back to it again if a setter
 * stored null, so callers can format them without null checks.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class SettingProfileNotify{

	private int id;
	private String serialnumber;
	private int isnotify;
	private String result;
	private int retry_notify_count;
	private Date createtime = new Date(0);
	private Date finishtime = new Date(0);
	private String host;
	private int setting_profile_log_id;
	private int ugroup_id;
	
	public void setId(int t_id){
		this.id = t_id;
	}
	
	public void setSerialnumber(String t_serialnumber){
		this.serialnumber = t_serialnumber;
	}
	
	public void setIsnotify(int t_isnotify){
		this.isnotify = t_isnotify;
	}
	
	/**
	 * Reads its argument, not isnotify: 1 gives "YES", 0 gives "NO", and any other value gives an
	 * empty string.
	 */
	public String getIsnotifyStr(int f){
        String isNotifyStr = "";
        
        if(f == 1){
        	isNotifyStr = "YES";
        }else if(f == 0 ){
        	isNotifyStr = "NO";
        }
        
        return isNotifyStr;
    }
	
	public void setResult(String t_result){
		this.result = t_result;
	}
	
	public void setRetry_notify_count(int t_retry_notify_count){
		this.retry_notify_count = t_retry_notify_count;
	}
	
	public void setCreatetime(Date t_createtime){
		this.createtime = t_createtime;
	}
	
	public void setFinishtime(Date t_finishtime){
		this.finishtime = t_finishtime;
	}
	
	public void setHost(String t_host){
		this.host = t_host;
	}
	
	public void setSetting_profile_log_id(int t_setting_profile_log_id){
		this.setting_profile_log_id = t_setting_profile_log_id;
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
	
	
	public int getIsnotify(){
		return isnotify;
	}
	
	
	public String getResult(){
		return result;
	}
	
	
	public int getRetry_notify_count(){
		return retry_notify_count;
	}
	
	
	public Date getCreatetime(){
		// This check is needed despite the epoch default, because setCreatetime accepts null;
		// getFinishtime applies the same rule.
		if(createtime!=null){
			return createtime;
		}
		return new Date(0);
	}
	
	
	public Date getFinishtime(){
		if(finishtime!=null){
			return finishtime;
		}
		return new Date(0);
	}
	
	
	public String getHost(){
		return host;
	}
	
	
	public int getSetting_profile_log_id(){
		return setting_profile_log_id;
	}
	
	
	public int getUgroup_id(){
		return ugroup_id;
	}
}
