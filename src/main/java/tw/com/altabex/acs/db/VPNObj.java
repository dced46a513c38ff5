package tw.com.altabex.acs.db;

public class VPNObj {
	private String connectionThrough="WAN1_First";
	private String username;
	private String password;
	private String pppAuth="PAP_or_CHAP";
	private boolean vjCompEnable=true;
	private String ikeAuthMethod="PSK";
	private String ikePSKey;
	private String ipSecSecuMethod="AH";
	private String phs1Proposal="MAIN_AUTO";
	private String remoteNetworkMask="255.255.255.0";
	/**
	 * No initializer, so this stays 0 until setSslL2LOPort is called.
	 */
	private int sslL2LOPort;
	private String l2TPIPSecPolicy;
	public void setConnectionThrough(String connectionThrough) {
		this.connectionThrough = connectionThrough;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public void setPppAuth(String pppAuth) {
		this.pppAuth = pppAuth;
	}
	public void setVjCompEnable(boolean vjCompEnable) {
		this.vjCompEnable = vjCompEnable;
	}
	public void setIkeAuthMethod(String ikeAuthMethod) {
		this.ikeAuthMethod = ikeAuthMethod;
	}
	public void setIkePSKey(String ikePSKey) {
		this.ikePSKey = ikePSKey;
	}
	public void setIpSecSecuMethod(String ipSecSecuMethod) {
		this.ipSecSecuMethod = ipSecSecuMethod;
	}
	public void setPhs1Proposal(String phs1Proposal) {
		this.phs1Proposal = phs1Proposal;
	}
	public void setRemoteNetworkMask(String remoteNetworkMask) {
		this.remoteNetworkMask = remoteNetworkMask;
	}
	public void setSslL2LOPort(int sslL2LOPort) {
		this.sslL2LOPort = sslL2LOPort;
	}
	/**
	 * The parameter name differs from the field name, so the bare assignment still writes the
	 * field.
	 */
	public void setL2TPIPSecPolicy(String l2tpIpSecPolicy) {
		l2TPIPSecPolicy = l2tpIpSecPolicy;
	}
	public String getConnectionThrough() {
		return connectionThrough;
	}
	public String getUsername() {
		return username;
	}
	public String getPassword() {
		return password;
	}
	public String getPppAuth() {
		return pppAuth;
	}
	public boolean isVjCompEnable() {
		return vjCompEnable;
	}
	public String getIkeAuthMethod() {
		return ikeAuthMethod;
	}
	public String getIkePSKey() {
		return ikePSKey;
	}
	public String getIpSecSecuMethod() {
		return ipSecSecuMethod;
	}
	public String getPhs1Proposal() {
		return phs1Proposal;
	}
	public String getRemoteNetworkMask() {
		return remoteNetworkMask;
	}
	public int getSslL2LOPort() {
		return sslL2LOPort;
	}
	public String getL2TPIPSecPolicy() {
		return l2TPIPSecPolicy;
	}
	
}
