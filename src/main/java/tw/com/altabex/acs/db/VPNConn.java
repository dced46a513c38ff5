/*
 * Describes one VPN connection entry for a device: direction, remote device id and IP, profile
 * name, enabled flag, connection type and status. The integer codes are stored as given, with no
 * range checks. main only constructs an instance and discards it.
 */
package tw.com.altabex.acs.db;

public class VPNConn {

	private int id;
	private int deviceId;
	private int in_out;
	private int remote_deviceId;
	private String profile_name;
	private boolean enable;
	private int conn_type;
	private int conn_status;
	private String remote_ip;
	/**
	 * The only field with an explicit default. It starts false and changes only through
	 * setIsAddList.
	 */
	private boolean isAddList = false;
	public static void main(String[] args) {
		new VPNConn();

	}
	public void setId(int id) {
		this.id = id;
	}
	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}
	public void setIn_out(int in_out) {
		this.in_out = in_out;
	}
	public void setRemote_deviceId(int remote_deviceId) {
		this.remote_deviceId = remote_deviceId;
	}
	public void setProfile_name(String profile_name) {
		this.profile_name = profile_name;
	}
	public void setEnable(boolean enable) {
		this.enable = enable;
	}
	public void setConn_type(int conn_type) {
		this.conn_type = conn_type;
	}
	public void setConn_status(int conn_status) {
		this.conn_status = conn_status;
	}
	public void setRemote_ip(String remote_ip) {
		this.remote_ip = remote_ip;
	}
	public void setIsAddList(boolean isAddList) {
		this.isAddList = isAddList;
	}
	public int getId() {
		return id;
	}
	public int getDeviceId() {
		return deviceId;
	}
	public int getIn_out() {
		return in_out;
	}
	public int getRemote_deviceId() {
		return remote_deviceId;
	}
	public String getProfile_name() {
		return profile_name;
	}
	public boolean isEnable() {
		return enable;
	}
	public int getConn_type() {
		return conn_type;
	}
	public int getConn_status() {
		return conn_status;
	}
	public String getRemote_ip() {
		return remote_ip;
	}
	/**
	 * The isIsAddList and setIsAddList pair exposes a boolean property named isAddList to
	 * bean-style tools.
	 */
	public boolean isIsAddList() {
		return isAddList;
	}

	
}
