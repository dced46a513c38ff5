package tw.com.altabex.server.service.polling.kernal;

/**
 * What the polling server knows of one device: its status as last polled (first element "on" or
 * "off") and whether a user is viewing it, while which it is polled more often.
 */
public class Device {
	private volatile String[] status = { "off" };
	private volatile boolean activeView;
	/** When the polling server last polled it (ms). */
	private long lastPoll;

	public String[] getStatus() {
		return status;
	}
	public void setStatus(String[] status) {
		this.status = status;
	}
	public boolean isActiveView() {
		return activeView;
	}
	public void setActiveView(boolean activeView) {
		this.activeView = activeView;
	}
	public long getLastPoll() {
		return lastPoll;
	}
	public void setLastPoll(long lastPoll) {
		this.lastPoll = lastPoll;
	}
}
