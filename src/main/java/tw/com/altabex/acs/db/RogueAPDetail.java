/*
 * Records one detection of a BSSID by a device: rssi, channel, encryption and auth strings, band,
 * beacon period, network id and the last detection time. It also holds an optional back-reference
 * (main) to a RogueAP. Identity rests only on the bssid and deviceid pair. Repeated detections of
 * the same BSSID by the same device therefore count as one object in hash-based sets, whatever
 * their other values.
 */
package tw.com.altabex.acs.db;

import java.io.Serializable;
import java.util.Date;

public class RogueAPDetail implements Serializable {
	private String bssid;
	private int deviceid;
	private int rssi;
	private String channel;
	private String encryp;
	private String auth;
	private Date lastdetecteddatetime;
	/**
	 * equals and hashCode skip this reference, so comparing or hashing a detail never walks into
	 * the RogueAP's own sets.
	 */
	private RogueAP main;
	private int networkid;
	private String band;
	private int beaconPeriod;
	public void setBssid(String bssid) {
		this.bssid = bssid;
	}
	public void setDeviceid(int deviceid) {
		this.deviceid = deviceid;
	}
	public void setRssi(int rssi) {
		this.rssi = rssi;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setEncryp(String encryp) {
		this.encryp = encryp;
	}
	public void setAuth(String auth) {
		this.auth = auth;
	}
	public void setLastdetecteddatetime(Date lastdetecteddatetime) {
		this.lastdetecteddatetime = lastdetecteddatetime;
	}
	public void setMain(RogueAP main) {
		this.main = main;
	}
	
	public void setNetworkid(int networkid) {
		this.networkid = networkid;
	}
	public void setBand(String band) {
		this.band = band;
	}
	public void setBeaconPeriod(int beaconPeriod) {
		this.beaconPeriod = beaconPeriod;
	}
	public String getBssid() {
		return bssid;
	}
	public int getDeviceid() {
		return deviceid;
	}
	public int getRssi() {
		return rssi;
	}
	public String getChannel() {
		return channel;
	}
	public String getEncryp() {
		return encryp;
	}
	public String getAuth() {
		return auth;
	}
	/**
	 * A null detection time reads as the Unix epoch, a fresh Date each call, which sorts before
	 * any real detection.
	 */
	public Date getLastdetecteddatetime() {
		if(lastdetecteddatetime !=null){
			return lastdetecteddatetime;
		}
		return new Date(0);
	}
	public RogueAP getMain() {
		return main;
	}
	public int getNetworkid() {
		return networkid;
	}
	public String getBand() {
		return band;
	}
	public int getBeaconPeriod() {
		return beaconPeriod;
	}
	/**
	 * Arguments that are not a RogueAPDetail, null included, fail the instanceof test. Otherwise
	 * only bssid and deviceid are compared: ("aa", 3, rssi -40) equals ("aa", 3, rssi -70) but not
	 * ("aa", 4, rssi -40).
	 */
	public boolean equals(Object obj)
	  {
	    if (obj == this) {
	      return true;
	    }
	    
	    if(!(obj instanceof RogueAPDetail)){
	    	return false;
	    }
	    
	    RogueAPDetail rogueAPDetail=(RogueAPDetail)obj;

	    
	    return new org.apache.commons.lang.builder.EqualsBuilder()
	      .append(this.bssid, rogueAPDetail.getBssid())
	      .append(this.deviceid, rogueAPDetail.getDeviceid())
	      .isEquals();
	  }

	  /**
	   * Uses the same two fields as equals. bssid and deviceid must therefore not change while the
	   * object is stored in a HashSet or used as a HashMap key.
	   */
	  public int hashCode() {
	    return new org.apache.commons.lang.builder.HashCodeBuilder()
	      .append(this.bssid)
	      .append(this.deviceid)
	      .toHashCode();
	  }
}
