/*
 * Identifies a monitored VPN by device id, profile name and IP. equals and hashCode use the
 * commons-lang builders over these same three fields, so two instances with equal values match and
 * hash alike in sets and maps.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class VPNMonitor implements Serializable {
	
	private int device_id ;
	private String profile_name ;
	private String ip ;
	public void setDevice_id(int device_id) {
		this.device_id = device_id;
	}
	public void setProfile_name(String profile_name) {
		this.profile_name = profile_name;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public int getDevice_id() {
		return device_id;
	}
	public String getProfile_name() {
		return profile_name;
	}
	public String getIp() {
		return ip;
	}
	
	/**
	 * A null argument fails the instanceof test and gives false. Changing a field after the object
	 * is put into a hash-based collection changes its hash, and lookups for it then fail.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VPNMonitor)) {
			return false;
		}
		VPNMonitor vpn = (VPNMonitor) obj;

		return new EqualsBuilder().
			  append(this.device_id, vpn.getDevice_id()).
			  append(this.profile_name, vpn.getProfile_name()).
			  append(this.ip, vpn.getIp()).
			  isEquals();
		}
	public int hashCode() {
		return new HashCodeBuilder().
		append(device_id).
		append(profile_name).
		append(ip).
		toHashCode();
	}
}
