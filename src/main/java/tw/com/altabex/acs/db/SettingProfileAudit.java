/*
 * Holds one audit row for a setting-profile run on a device, extending AuditTableWithDevice so the
 * inherited auditor, timestamp and originalId fields sit beside the device fields. The full
 * constructor fills nearly every field at once, while the setters fill a bean built with the empty
 * constructor. Numeric codes become text through parallel helpers: flag values 0 to 6 become
 * status phrases, and current 0 or 1 becomes NO or YES. toAuditJson exports a subset of the fields
 * with text in place of codes, and getStart, getStop and getAction build browser action links
 * keyed by id.
 */
package tw.com.altabex.acs.db;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JSONObject;

public class SettingProfileAudit extends AuditTableWithDevice{

	private int id;
	private String serialnumber;
	private int flag = 0;
	private int retry_count = 0;
	private Date time;
	private int renew_count = 0;
	/**
	 * Not set by the full constructor, so it stays null until setSettingProfileValue runs;
	 * toAuditJson does not export it.
	 */
	private SettingProfileValue[] settingProfileValue;
	private int current = 0;
	private String username;
	private short isreboot;
	private String change_device_name;
	private int setting_profile_file_id;
	private String change_network;
	private int ugroup_id;
	private String address;
	private String note_1;
	private String note_2;
	private String user_defined_sn;
	/**
	 * These start as empty strings rather than null, but the full constructor overwrites them with
	 * whatever is passed, null included.
	 */
	private String reboot_model = "";
	private String setted_mac = "";
	
	public SettingProfileAudit(){
		
	}	
	
	/**
	 * Copies the arguments one to one. id and settingProfileValue are not among them, so id stays
	 * 0 and the array stays null until their setters run.
	 */
	public SettingProfileAudit(String auditor, 
            String timestamp, 
            int originalId, 
            String serialnumber, 
            int t_flag, 
            int t_retry_count, 
            Date t_time, 
            int t_renew_count, 
            int t_current,
            String t_username,
            short t_isreboot,
            String t_change_device_name,
            int t_setting_profile_file_id,
            String t_change_network,
            int t_ugroup_id,
            String t_address,
            String t_note_1,
            String t_note_2,
            String t_user_defined_sn,
            String t_reboot_model,
            String t_setted_mac){
		
		// Fills the inherited audit fields directly; the overridden getters below read them back.
		super.auditor = auditor;
		super.timestamp  = timestamp;
		super.originalId = originalId;
		this.serialnumber = serialnumber;
	    flag = t_flag;
		retry_count = t_retry_count;
		time = t_time;
		renew_count = t_renew_count;
		current  = t_current;
		username = t_username;
		isreboot = t_isreboot;
		change_device_name = t_change_device_name;
		setting_profile_file_id = t_setting_profile_file_id;
		change_network = t_change_network;
		ugroup_id = t_ugroup_id;
		address = t_address;
		note_1 = t_note_1;
		note_2  = t_note_2;
		user_defined_sn = t_user_defined_sn;
		reboot_model = t_reboot_model;
		setted_mac = t_setted_mac;
	}
	
	public void setId(int t_id){
		this.id = t_id;
	}
	
	public void setSerialnumber(String t_serialnumber){
		this.serialnumber = t_serialnumber;
	}
	
	public void setFlag(int t_flag){
		this.flag = t_flag;
	}
	
	/**
	 * Takes the code as an argument instead of reading flag. Codes 0 to 6 give the same phrases as
	 * getFlagStr, but any other value gives an empty string; for example, 7 yields "" here and "No
	 * Set." from getFlagStr.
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
	
	public void setRetry_count(int t_retry_count){
		this.retry_count = t_retry_count;
	}
	
	public void setTime(Date t_time){
		this.time = t_time;
	}
	
	public void setRenew_count(int t_renew_count){
		this.renew_count = t_renew_count;
	}
	
	public void setSettingProfileValue(SettingProfileValue[] t_settingProfileValue){
		this.settingProfileValue = t_settingProfileValue;
	}
	
	public void setCurrent(int t_current){
		this.current = t_current;
	}
	
	/**
	 * Also works on its argument: 1 gives "YES", 0 gives "NO", and any other value, such as 2,
	 * gives an empty string, whereas getCurrentStr falls back to "NO".
	 */
	public String getCurrentName(int currentValue){
        String currentStr = "";
        
        if(currentValue == 1){
            currentStr = "YES";
        }else if(currentValue == 0 ){
            currentStr = "NO";
        }
        
        return currentStr;
    }

	public void setUsername(String t_username){
		this.username = t_username;
	}
	
	public void setIsreboot(short t_isreboot){
		this.isreboot = t_isreboot;
	}
	
	public void setChange_device_name(String t_change_device_name){
		this.change_device_name = t_change_device_name;
	}
	
	public void setSetting_profile_file_id(int t_setting_profile_file_id){
		this.setting_profile_file_id = t_setting_profile_file_id;
	}
	
	public void setChange_network(String t_change_network){
		this.change_network = t_change_network;
	}
	
	public void setUgroup_id(int t_ugroup_id){
		this.ugroup_id = t_ugroup_id;
	}
	
	public void setAddress(String t_address){
		this.address = t_address;
	}
	
	public void setNote_1(String t_note_1){
		this.note_1 = t_note_1;
	}
	
	public void setNote_2(String t_note_2){
		this.note_2 = t_note_2;
	}
	
	public void setUser_defined_sn(String t_user_defined_sn){
		this.user_defined_sn = t_user_defined_sn;
	}
	
	public void setReboot_model(String t_reboot_model){
		this.reboot_model = t_reboot_model;
	}
	
	public void setSetted_mac(String t_setted_mac){
		this.setted_mac = t_setted_mac;
	}
	
	public int getId(){
		return id;
	}

	@Override
	public String getAuditor() {
		return auditor;
	}

	@Override
	public String getTimestamp() {
		return timestamp;
	}

	@Override
	public int getOriginalId() {
		return originalId;
	}

	public String getSerialnumber(){
		return serialnumber ;
	}
	
	public int getFlag(){
		return flag;
	}
	
	public String getFlagStr(){
		String str = "";
        // Reads the stored flag. The default branch maps any code outside 0 to 6, negative ones
        // included, to "No Set.", so the result is never empty.
        switch (flag){
        case 0:
            str = "No Set.";
            break;
        case 1:
            str = "Set Value Successful.";
            break;
        case 2:
            str = "Set Value Fail.";
            break;
        case 3:
            str = "No Download.";
            break;
        case 4:
            str = "Download Processing.";
            break;
        case 5:
            str = "Download Successful.";
            break;
        case 6:
            str = "Download Fail.";
            break;
        default:
            str = "No Set.";
            break;
        }
        return str;
	}
	
	public int getRetry_count(){
		return retry_count;
	}
	
	public Date getTime(){
		// A null time is replaced by new Date(0), the Unix epoch, so callers such as toAuditJson
		// always get a date; a stored time is returned as the same object.
		if(time!=null){
			return time;
		}
		return new Date(0);
	}
	
	public int getRenew_count(){
		return renew_count;
	}
	
	public SettingProfileValue[] getSettingProfileValue(){
		return settingProfileValue;
	}
	
	public int getCurrent(){
		return current;
	}
	
	public String getCurrentStr(){
		String str = "";
        // Any stored value other than 1 reads as "NO" here.
        switch (current){
        case 0:
            str = "NO";
            break;
        case 1:
            str = "YES";
            break;
        default:
            str = "NO";
            break;
        }
        return str;
	}
	
	public String getUsername(){
		return username;
	}
	
	public short getIsreboot(){
		return isreboot;
	}
	
	public String getChange_device_name(){
		return change_device_name;
	}
	
	public int getSetting_profile_file_id(){
		return setting_profile_file_id;
	}
	
	public String getChange_network(){
		return change_network;
	}
	
	public int getUgroup_id(){
		return ugroup_id;
	}
	
	public String getAddress(){
		return address;
	}
	
	public String getNote_1(){
		return note_1;
	}
	
	public String getNote_2(){
		return note_2;
	}
	
	public String getUser_defined_sn(){
		return user_defined_sn;
	}
	
	public String getReboot_model(){
		return reboot_model;
	}
	
	public String getSetted_mac(){
		return setted_mac;
	}
	
	public String getStart(){
        // Builds a JavaScript URL that calls doLogAction with the id in double quotes and the
        // action "start"; for id 0 it is doLogAction("0","start"). getStop differs only in "stop".
        return "javascript:doLogAction(\"" + getId() + "\",\"start\");";
    }
    
    public String getStop(){
        return "javascript:doLogAction(\"" + getId() + "\",\"stop\");";
    }
	
	public String getAction(){
		// Builds two anchor tags, start then stop, each calling doLogAction with the id in single
		// quotes and showing an icon from images/; the id is the only variable part.
		return "<a href=\"javascript:doLogAction('"+getId()+"','start');\"><img align=\"center\" title=\"start\" src=\"images/start.png\" /></a>"
				+"<a href=\"javascript:doLogAction('"+getId()+"','stop');\"><img align=\"center\" title=\"stop\" src=\"images/stop.png\" /></a>";
	}
	
	
	@Override
	public JSONObject toAuditJson(SimpleDateFormat format) {
		JSONObject json = new JSONObject();
		// The "id" key carries originalId, not the id field.
		json.put("id", getOriginalId());
		// The serial number goes out under the key "mac_ip".
		json.put("mac_ip", getSerialnumber());
		// Codes are exported as text: status through getFlagStr, and current through getCurrentStr
		// below.
		json.put("status", getFlagStr());
		json.put("retry_count", getRetry_count());
		json.put("renew_count", getRenew_count());
		json.put("current", getCurrentStr());
		json.put("username", getUsername());
		json.put("file_id", getSetting_profile_file_id());

		// getTime never returns null, so this catch covers a failure of the formatter itself,
		// including a null format argument, which throws NullPointerException; in either case
		// "time" becomes an empty string and the rest of the JSON is still returned.
		try {
			json.put("time",format.format(getTime()));
		} catch (Exception e) {
			json.put("time","");
		}

		return json;
	}

}
