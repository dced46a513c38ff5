/*
 * Bean for one whitelist entry under a networkid: bssid, channel, auth and free-text comments,
 * with its own int id. It defines no equals or hashCode, so two entries with the same bssid are
 * still distinct objects. The class itself makes no duplicate check.
 */
package tw.com.altabex.acs.db;

public class RogueAPWhiteList {
	private String bssid;
	private String channel;
	private String auth;
	private int networkid;
	private String comments;
	private int id;
	
	public void setBssid(String bssid) {
		this.bssid = bssid;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setAuth(String auth) {
		this.auth = auth;
	}
	public void setNetworkid(int networkid) {
		this.networkid = networkid;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getBssid() {
		return bssid;
	}
	public String getChannel() {
		return channel;
	}
	public String getAuth() {
		return auth;
	}
	public int getNetworkid() {
		return networkid;
	}
	public String getComments() {
		return comments;
	}
	public int getId() {
		return id;
	}
	
	
	
}
