/*
 * Per-network scan settings keyed by networkid: an enable flag and a scan_period, both stored as
 * short, an int weekday, an int start_time and the last detection time. Values are stored as
 * given, with no range checks.
 */
package tw.com.altabex.acs.db;

import java.util.Date;

public class RogueAPPeriodicScan {
	private int networkid;
	private short enable;
	private short scan_period;
	private int weekday;
	private int start_time;
	private Date lastdetecteddatetime;
	public void setNetworkid(int networkid) {
		this.networkid = networkid;
	}
	public void setEnable(short enable) {
		this.enable = enable;
	}
	public void setScan_period(short scan_period) {
		this.scan_period = scan_period;
	}
	public void setWeekday(int weekday) {
		this.weekday = weekday;
	}
	public void setStart_time(int start_time) {
		this.start_time = start_time;
	}
	public void setLastdetecteddatetime(Date lastdetecteddatetime) {
		this.lastdetecteddatetime = lastdetecteddatetime;
	}
	public int getNetworkid() {
		return networkid;
	}
	public short getEnable() {
		return enable;
	}
	public short getScan_period() {
		return scan_period;
	}
	public int getWeekday() {
		return weekday;
	}
	public int getStart_time() {
		return start_time;
	}
	/**
	 * Returns the Unix epoch when no detection time was recorded, so callers always receive a Date
	 * and can compare it without a null check.
	 */
	public Date getLastdetecteddatetime() {
		if(lastdetecteddatetime !=null){
			return lastdetecteddatetime;
		}
		return new Date(0);
	}
	
}
