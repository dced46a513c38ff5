/*
 * Groups data for one ssid and bssid pair: a role int and two raw sets, detail and whitelist.
 */
package tw.com.altabex.acs.db;

import java.util.HashSet;
import java.util.Set;

public class RogueAP {
	private String ssid;
	private String bssid;
	/**
	 * Both sets start as empty HashSets, so the getters return null only if a setter was given
	 * null. The setters replace a set wholesale, and the getters return the stored set itself, so
	 * adding to a returned set changes this object.
	 */
	private Set detail = new HashSet();
	private Set whitelist = new HashSet();
	private int role;
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
	public void setBssid(String bssid) {
		this.bssid = bssid;
	}
	public void setDetail(Set detail) {
		this.detail = detail;
	}
	public void setWhitelist(Set whitelist) {
		this.whitelist = whitelist;
	}
	public void setRole(int role) {
		this.role = role;
	}
	public String getSsid() {
		return ssid;
	}
	public String getBssid() {
		return bssid;
	}
	public Set getDetail() {
		return detail;
	}
	public Set getWhitelist() {
		return whitelist;
	}
	public int getRole() {
		return role;
	}
	
}
