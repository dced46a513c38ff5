/*
 * Ties a parameter string to a device and a remote device under an id. The fields stay null until
 * set, and main only constructs an instance and discards it.
 */
package tw.com.altabex.acs.db;

import tw.com.altabex.acs.device.Device;

public class VPNChange {

	private int id;
	private Device device;
	private String param;
	private Device remote;
	public static void main(String[] args) {
		new VPNChange();

	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public void setRemote(Device remote) {
		this.remote = remote;
	}

	
	public int getId() {
		return id;
	}

	public Device getDevice() {
		return device;
	}

	public String getParam() {
		return param;
	}

	public Device getRemote() {
		return remote;
	}

	
}
