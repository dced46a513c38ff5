/*
 * Holds one settings profile for a device identified by serial number. Its fields include a status
 * flag, retry and renew counters, a time, the array of profile values, a current marker, reboot
 * and device-rename options, network change text, address and notes. Two kinds of helpers turn
 * codes into text: getFlagName and getCurrentName translate whatever number is passed in, while
 * getFlagStr and getCurrentStr translate the object's own fields with a fallback. The remaining
 * helpers build JavaScript and HTML snippets that call doLogAction with the profile id.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class SettingProfile {
	
	private int id;
	private String serialnumber;
	private int flag = 0;
	private int retry_count = 0;
	private Date time;
	private int renew_count = 0;
	private SettingProfileValue settingProfileValue[];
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
	 * reboot_model and setted_mac start as empty strings, unlike the other string fields, which
	 * start as null.
	 */
	private String reboot_model = "";
	private String setted_mac = "";
	
	public SettingProfile(){
		
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setSerialnumber(String serialnumber) {
		this.serialnumber = serialnumber;
	}
	
	public void setFlag(int flag) {
		this.flag = flag;
	}
	
	
	/**
	 * Translates the argument, not the flag field. Codes 0 to 6 have text and any other value
	 * returns an empty string, whereas getFlagStr falls back to "No Set.".
	 */
	public String getFlagName(int flag) {
		String flagStr = "";
		
		if(flag == 0){
			flagStr = "No Set.";
		}else if(flag == 1){
			flagStr = "Set Value Successful.";
		}else if(flag == 2){
			flagStr = "Set Value Fail.";
		}else if(flag == 3){
			flagStr = "No Download.";
		}else if(flag == 4){
			flagStr = "Download Processing.";
		}else if(flag == 5){
			flagStr = "Download Successful.";
		}else if(flag == 6){
			flagStr = "Download Fail.";
		}
		
		return flagStr;
	}
	
	public void setRetry_count(int retry_count) {
		this.retry_count = retry_count;
	}
	
	public void setTime(Date time) {
		this.time = time;
	}
	
	public void setRenew_count(int renew_count) {
		this.renew_count = renew_count;
	}
	
	public void setSettingProfileValue(SettingProfileValue[] settingProfileValue) {
		this.settingProfileValue = settingProfileValue;
	}
	
	public void setCurrent(int current) {
		this.current = current;
	}
	
	/**
	 * Translates the argument only: 1 gives "YES", 0 gives "NO", and anything else gives an empty
	 * string.
	 */
	public String getCurrentName(int current) {
		String currentStr = "";
		
		if(current == 1){
			currentStr = "YES";
		}else if(current == 0){
			currentStr = "NO";
		}
		
		return currentStr;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
	public void setIsreboot(short isreboot) {
		this.isreboot = isreboot;
	}
	
	public void setChange_device_name(String change_device_name) {
		this.change_device_name = change_device_name;
	}
	
	public void setSetting_profile_file_id(int setting_profile_file_id){
		this.setting_profile_file_id = setting_profile_file_id;
	}
	
	public void setChange_network(String change_network){
		this.change_network = change_network;
	}
	
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}
	
	public void setAddress(String address) {
		this.address = address;
	}
	
	public void setNote_1(String note_1) {
		this.note_1 = note_1;
	}
	
	public void setNote_2(String note_2) {
		this.note_2 = note_2;
	}
	
	public void setUser_defined_sn(String user_defined_sn) {
		this.user_defined_sn = user_defined_sn;
	}
	
	public void setReboot_model(String reboot_model){
		this.reboot_model = reboot_model;
	}
	
	public void setSetted_mac(String setted_mac){
		this.setted_mac = setted_mac;
	}
	
	public int getId() {
		return id;
	}
	
	public String getSerialnumber() {
		return serialnumber;
	}
	
	public int getFlag() {
		return flag;
	}
	
	public String getFlagStr(){
		String str = "";
		// Uses the same labels as getFlagName, but any code outside 0 to 6, such as 9, falls back
		// to "No Set." instead of an empty string.
		switch(flag){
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
		}
		return str;
	}
	
	public int getRetry_count() {
		return retry_count;
	}
	
	/**
	 * Returns the epoch in place of a missing time, so this getter never returns null.
	 */
	public Date getTime() {
		if(time != null){
			return time;
		}else{
			return new Date(0);
		}
	}
	
	public int getRenew_count() {
		return renew_count;
	}
	
	public SettingProfileValue[] getSettingProfileValue () {
		return settingProfileValue;
	}
	
	public int getCurrent() {
		return current;
	}
	
	public String getCurrentStr() {
		String str = "";
		// Only 1 counts as YES. 0 and every other value, such as 2, give "NO".
		switch(current){
		case 0:
			str = "NO";
			break;
		case 1:
			str = "YES";
			break;
		default:
			str = "NO";
		}
		return str;
	}
	
	public String getUsername() {
		return username;
	}
	
	public short getIsreboot() {
		return this.isreboot;
	}
	
	public String getChange_device_name() {
		return change_device_name;
	}
	
	public int getSetting_profile_file_id() {
		return setting_profile_file_id;
	}
	
	public String getChange_network() {
		return change_network;
	}
	
	public int getUgroup_id() {
		return ugroup_id;
	}
	
	public String getAddress() {
		return address;
	}
	
	public String getNote_1() {
		return note_1;
	}
	
	public String getNote_2() {
		return note_2;
	}
	
	public String getUser_defined_sn() {
		return user_defined_sn;
	}
	
	public String getReboot_model(){
		return reboot_model;
	}
	
	public String getSetted_mac(){
		return setted_mac;
	}
	
	/**
	 * Builds a javascript: URL string; with id 42 the result is
	 * javascript:doLogAction("42","start");. getStop differs only in the action word.
	 */
	public String getStart(){
		return "javascript:doLogAction(\"" + getId() + "\",\"start\");";
	}
	
	public String getStop(){
		return "javascript:doLogAction(\"" + getId() + "\",\"stop\");";
	}
	
	/**
	 * Returns HTML markup for two linked icons that call doLogAction with the id and either
	 * 'start' or 'stop'. Single quotes are used inside the href so the double-quoted attribute
	 * stays intact.
	 */
	public String getAction(){
		
		return "<a href=\"javascript:doLogAction('" + getId() + "','start');\"><img align=\"center\" title=\"start\" src=\"images/start.png\" /></a>" + 
				"<a href=\"javascript:doLogAction('" + getId() + "','stop');\"><img align=\"center\" title=\"stop\" src=\"images/stop.png\" /></a>";
	}
}
