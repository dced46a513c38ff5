/*
 * Holds a device group's settings for a wireless client information server: API name, URL,
 * credentials and authentication. It also keeps a notification switch in two forms: a short
 * notify_on and a boolean notifyon. Each of the two setters updates both fields, so they always
 * agree.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

public class WirelessClientInformationServer implements Serializable{
	private int ugroup_id;
	private short notify_on;
	private boolean notifyon;
	private String api_name;
	private String url;
	private String username;
	private String password;
	private String authentication;
public void setUgroup_id(int ugroup_id) {
	this.ugroup_id = ugroup_id;
}
/**
 * Any non-zero value counts as on. For example, 5 sets notifyon to true while notify_on keeps 5.
 */
public void setNotify_on(short notify_on) {
	if (0==notify_on){
		this.notifyon=false;
	}else{
		this.notifyon=true;
	}
	this.notify_on = notify_on;
}
/**
 * Writes the short form as exactly 1 or 0. After setNotifyon(true), getNotify_on returns 1, even
 * if an earlier setNotify_on stored 5.
 */
public void setNotifyon(boolean notifyon) {
	if (notifyon){
		this.notify_on=1;
	}else{
		this.notify_on=0;
	}
	this.notifyon = notifyon;
}
public void setApi_name(String api_name) {
	this.api_name = api_name;
}
public void setUrl(String url) {
	this.url = url;
}
public void setUsername(String username) {
	this.username = username;
}
public void setPassword(String password) {
	this.password = password;
}
public void setAuthentication(String authentication) {
	this.authentication = authentication;
}
public int getUgroup_id() {
	return ugroup_id;
}
public short getNotify_on() {
	return notify_on;
}
public boolean isNotifyon() {
	return notifyon;
}
public String getApi_name() {
	return api_name;
}
public String getUrl() {
	return url;
}
public String getUsername() {
	return username;
}
public String getPassword() {
	return password;
}
public String getAuthentication() {
	return authentication;
}
	
}
