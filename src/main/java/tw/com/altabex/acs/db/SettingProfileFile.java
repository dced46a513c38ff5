/*
 * Holds one setting-profile file record (id, file name, time, group id, model name and editing
 * user id) with plain setters and getters.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class SettingProfileFile{

	private int id;
	private String filename;
	private Date time;
	private int ugroup_id;
	private String modelname = "";
	/**
	 * editUserid starts as a fixed default string and modelname as an empty string, so both stay
	 * non-null unless a setter passes null.
	 */
	private String editUserid = "users_0000000000000";
	
	public void setId(int t_id){
		this.id = t_id;
	}
	
	public void setFilename(String t_filename){
		this.filename = t_filename;
	}
	
	public void setTime(Date t_time){
		this.time = t_time;
	}
	
	public void setUgroup_id(int t_ugroup_id){
		this.ugroup_id = t_ugroup_id;
	}
	
	public void setModelname(String t_modelname){
		this.modelname = t_modelname;
	}
	
	public void setEditUserid(String t_editUserid){
		this.editUserid = t_editUserid;
	}
	
	public int getId(){
		return id;
	}
	
	public String getFilename(){
        return filename;
    }
	
	public Date getTime(){
		// A null time is returned as new Date(0), the Unix epoch, so this getter never returns
		// null.
		if(time!=null){
			return time;
		}
		return new Date(0);
	}
	
	public int getUgroup_id(){
		return ugroup_id;
	}
	
	public String getModelname(){
		return modelname;
	}
	
	public String getEditUserid(){
		return editUserid;
	}
}
