/*
 * Holds a virtual device record: its own id, the device id it belongs to, and a remote IP and
 * name, stored and returned unchanged.
 */
package tw.com.altabex.acs.db;

public class VirtualDevice {
	private int id;
	private int deviceId;
	private String remote_ip;
	private String remote_device_name;
	
	public void setId(int id) {
		this.id = id;
	}
	public void setDeviceId(int deviceId) {
		this.deviceId = deviceId;
	}
	public void setRemote_ip(String remoteIp) {
		remote_ip = remoteIp;
	}
	public void setRemote_device_name(String remote_device_name) {
		this.remote_device_name = remote_device_name;
	}
	public int getId() {
		return id;
	}
	public int getDeviceId() {
		return deviceId;
	}
	public String getRemote_ip() {
		return remote_ip;
	}
	public String getRemote_device_name() {
		return remote_device_name;
	}
	
	
}
