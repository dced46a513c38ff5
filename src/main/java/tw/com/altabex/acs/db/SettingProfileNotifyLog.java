/*
 * Holds one request and response exchange for a notify record, linked by
 * setting_profile_notify_id, together with the response text, both times, the retry number and a
 * group id.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class SettingProfileNotifyLog{

	private int id;
	private int setting_profile_notify_id;
	private String response;
	/**
	 * Both times start at new Date(0), the Unix epoch, and their getters return that epoch again
	 * if a setter stored null, so neither time getter returns null.
	 */
	private Date request_time = new Date(0);
	private Date response_time = new Date(0);
	/**
	 * retry_notify_number and the id fields have no explicit default, so they start at 0.
	 */
	private int retry_notify_number;
	private int ugroup_id;
	
	public void setId(int t_id){
		this.id = t_id;
	}
	
	public void setSetting_profile_notify_id(int t_setting_profile_notify_id){
		this.setting_profile_notify_id = t_setting_profile_notify_id;
	}
	
	public void setResponse(String t_response){
		this.response = t_response;
	}
	
	public void setRequest_time(Date t_request_time){
		this.request_time = t_request_time;
	}
	
	public void setResponse_time(Date t_response_time){
		this.response_time = t_response_time;
	}
	
	public void setRetry_notify_number(int t_retry_notify_number){
		this.retry_notify_number = t_retry_notify_number;
	}
	
	public void setUgroup_id(int t_ugroup_id){
		this.ugroup_id = t_ugroup_id;
	}
	
	public int getId(){
		return id;
	}
	
	
	public int getSetting_profile_notify_id(){
		return setting_profile_notify_id;
	}
	
	
	public String getResponse(){
		return response;
	}
	
	
	public Date getRequest_time(){
		if(request_time!=null){
			return request_time;
		}
		return new Date(0);
	}
	
	
	public Date getResponse_time(){
		if(response_time!=null){
			return response_time;
		}
		return new Date(0);
	}
	
	
	public int getRetry_notify_number(){
		return retry_notify_number;
	}
	
	
	public int getUgroup_id(){
		return ugroup_id;
	}
}
