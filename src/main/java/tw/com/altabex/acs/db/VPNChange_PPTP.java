/*
 * Pairs two VPNChange records as client and server under an id, using plain getters and setters.
 */
package tw.com.altabex.acs.db;

public class VPNChange_PPTP {

	private int id;
	private VPNChange client;
	private VPNChange server;
	
	public void setId(int id) {
		this.id = id;
	}
	public void setClient(VPNChange client) {
		this.client = client;
	}
	public void setServer(VPNChange server) {
		this.server = server;
	}
	public int getId() {
		return id;
	}
	public VPNChange getClient() {
		return client;
	}
	public VPNChange getServer() {
		return server;
	}
}
