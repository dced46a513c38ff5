/*
 * Holds one row of client connection data through plain getters and setters, with no logic of its
 * own. DBManager's grouped client query builds one of these per host name. In that case deviceId,
 * mac, ipv4, os, connectType and ssid hold the greatest value found in the group, not the values
 * of any single connection.
 */
package tw.com.altabex.acs.db;

import java.math.BigInteger;

/**
 * The connection of a client to a device (table client_connect_record), or the sum of one host
 * name's connections.
 */
public class ClientConnectRecord {

	private int deviceId;
	private String hostname;
	private String mac;
	private String ipv4;
	private String os;
	private String connectType;
	private String ssid;
	/**
	 * For a grouped record this is the summed duration column, read with getLong.
	 */
	private long duration;
	/**
	 * The grouped query reads the summed send and receive columns as BigDecimal and truncates them
	 * with toBigInteger, so a sum is not bounded by long.
	 */
	private BigInteger send;
	private BigInteger receive;

	public int getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getIpv4() {
		return ipv4;
	}

	public void setIpv4(String ipv4) {
		this.ipv4 = ipv4;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public String getConnectType() {
		return connectType;
	}

	public void setConnectType(String connectType) {
		this.connectType = connectType;
	}

	public String getSsid() {
		return ssid;
	}

	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	public long getDuration() {
		return duration;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public BigInteger getSend() {
		return send;
	}

	public void setSend(BigInteger send) {
		this.send = send;
	}

	public BigInteger getReceive() {
		return receive;
	}

	public void setReceive(BigInteger receive) {
		this.receive = receive;
	}
}
