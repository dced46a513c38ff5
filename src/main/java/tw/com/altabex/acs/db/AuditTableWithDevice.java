package tw.com.altabex.acs.db;

import java.text.SimpleDateFormat;

import net.sf.json.JSONObject;

import tw.com.altabex.acs.device.Device;

/**
 * An audit row of a log about a device: who audited it, when, and the id of the original row.
 */
public abstract class AuditTableWithDevice {

	protected Device device;
	protected String auditor;
	protected String timestamp;
	protected int originalId;

	public void setDevice(Device device) {
		this.device = device;
	}

	public String getAuditor() {
		return auditor;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public int getOriginalId() {
		return originalId;
	}

	public abstract JSONObject toAuditJson(SimpleDateFormat format);
}
