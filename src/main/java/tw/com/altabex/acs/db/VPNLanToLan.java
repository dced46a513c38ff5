/*
 * Holds one LAN-to-LAN VPN profile as a mutable bean. Setters store values as given, with no
 * checks, so null strings and any int pass straight through. Most getters return their field
 * unchanged. getEnableStr and getAlarmEnableTypeStr instead build text on each call, from enable
 * and alarmEnableType. Dial-out and dial-in settings are kept in separate field groups, and the
 * four IPSec cipher flags are Boolean objects, so they stay null until set. No setter reads or
 * changes another field, so calls can come in any order.
 */
package tw.com.altabex.acs.db;

public class VPNLanToLan {
	private String profileName;
	private boolean enable;
	/**
	 * Stays 0 until setVpnIndex is called, because int fields start at zero.
	 */
	private int vpnIndex;
	private String callDirection;
	private String connectionThrough;
	private String numberIPHost;
	/**
	 * Like vpnIndex, this int stays 0 until set.
	 */
	private int sslL2LOPort;
	private String serverType;
	/**
	 * Dial-out credentials and options. The dial-in values below are stored apart, so each
	 * direction can hold its own username, password, compression flag and key.
	 */
	private String username_dialout;
	private String password_dialout;
	private String pppAuth;
	private boolean vjCompEnable_dialout;
	private String ikePSKey_dialout;
	private String ipSecSecuMethod;

	/**
	 * Four separate protocol switches. No setter clears the others, so any mix of them can be true
	 * at the same time.
	 */
	private boolean isdnEnable;
	private boolean pptpEnable;
	private boolean ipSecEnable;
	private boolean l2tpEnable;
	
	/**
	 * Dial-in group, matching the dial-out fields above. Changing one side never touches the
	 * other.
	 */
	private String username_dialin;
	private String password_dialin;
	private boolean vjCompEnable_dialin;
	private String ikeSKey_dialin;
	
	private String myWANIP;
	private String remoteGatewayIP;
	private String remoteNetworkIP;
	private String remoteNetworkMask;
	private boolean clidEnable;
	private String peerNumberIP;
	
	private boolean alwaysOnEnable;
	
	private String enableStr;
	/**
	 * Read by getAlarmEnableTypeStr, which maps 0, 1 and 2 to text. Any other value reads back the
	 * same as 0.
	 */
	private int alarmEnableType;
	private String alarmEnableTypeStr;
	
	private String moreRemoteNetwork;
	private boolean moreCreatePhase2;
	
	private String L2TPIPSecPolicy;
	private String IPsecTunnelType;
	
	private String staticIPAssign;

	private String subnet;
	private boolean ssEnable;
	private boolean staticIPEnable;
	private boolean openVpnEnable;
	
	
	/**
	 * Boolean objects rather than primitives, so each is null until its setter runs. A caller that
	 * unboxes an unset one into a boolean gets a NullPointerException.
	 */
	private Boolean IPSecAHEnable;
	private Boolean IPSecDESEnable;
	private Boolean IPSec3DESEnable;
	private Boolean IPSecAESEnable;
	
	/**
	 * Set only through their own setters. setPassword_dialin and setIkeSKey_dialin leave these
	 * flags unchanged, so callers must keep them in step.
	 */
	private boolean isChange_Password_dialin;
	private boolean isChange_IkeSKey_dialin;
	
	private String localNetworkMask;
	private String localNetworkIP;
	
	
	public void setProfileName(String profileName){
		this.profileName=profileName;
	}
	
	public void setEnable(boolean enable){
		this.enable=enable;
	}
	
	public void setVpnIndex(int vpnIndex){
		this.vpnIndex=vpnIndex;
	}
	
	public void setCallDirection(String callDirection){
		this.callDirection=callDirection;
	}
	
	public void setConnectionThrough(String connectionThrough){
		this.connectionThrough=connectionThrough;
	}
	
	public void setNumberIPHost(String numberIPHost){
		this.numberIPHost=numberIPHost;
	}
	
	public void setSslL2LOPort(int sslL2LOPort){
		this.sslL2LOPort=sslL2LOPort;
	}
	
	/**
	 * Both getAlwaysOnEnable and isAlwaysOnEnable read this same field.
	 */
	public void setAlwaysOnEnable(boolean alwaysOnEnable){
		this.alwaysOnEnable=alwaysOnEnable;
	}
	
	public void setServerType(String serverType){
		this.serverType=serverType;
	}
	
	public void setUsername_dialout(String username_dialout){
		this.username_dialout=username_dialout;
	}
	
	public void setPassword_dialout(String password_dialout){
		this.password_dialout=password_dialout;
	}
	
	public void setPppAuth(String pppAuth){
		this.pppAuth=pppAuth;
	}
	
	public void setVjCompEnable_dialout(boolean vjCompEnable_dialout){
		this.vjCompEnable_dialout=vjCompEnable_dialout;
	}
	
	public void setIkePSKey_dialout(String ikePSKey_dialout){
		this.ikePSKey_dialout=ikePSKey_dialout;
	}
	
	public void setIpSecSecuMethod(String ipSecSecuMethod){
		this.ipSecSecuMethod=ipSecSecuMethod;
	}
	
	public void setIsdnEnable(boolean isdnEnable){
		this.isdnEnable=isdnEnable;
	}
	
	public void setPptpEnable(boolean pptpEnable){
		this.pptpEnable=pptpEnable;
	}
	
	public void setIpSecEnable(boolean ipSecEnable){
		this.ipSecEnable=ipSecEnable;
	}
	
	public void setL2tpEnable(boolean l2tpEnable){
		this.l2tpEnable=l2tpEnable;
	}
	
	public void setUsername_dialin(String username_dialin){
		this.username_dialin=username_dialin;
	}
	
	public void setPassword_dialin(String password_dialin){
		this.password_dialin=password_dialin;
	}
	
	public void setVjCompEnable_dialin(boolean vjCompEnable_dialin){
		this.vjCompEnable_dialin=vjCompEnable_dialin;
	}
	
	public void setIkeSKey_dialin(String ikeSKey_dialin){
		this.ikeSKey_dialin=ikeSKey_dialin;
	}
	
	public void setMyWANIP(String myWANIP){
		this.myWANIP=myWANIP;
	}
	
	public void setRemoteGatewayIP(String remoteGatewayIP){
		this.remoteGatewayIP=remoteGatewayIP;
	}
	
	public void setRemoteNetworkIP(String remoteNetworkIP){
		this.remoteNetworkIP=remoteNetworkIP;
	}
	
	public void setRemoteNetworkMask(String remoteNetworkMask){
		this.remoteNetworkMask=remoteNetworkMask;
	}
	
	public void setClidEnable(boolean clidEnable){
		this.clidEnable=clidEnable;
	}
	
	public void setPeerNumberIP(String peerNumberIP){
		this.peerNumberIP=peerNumberIP;
	}
	
	public void setEnableStr(String enableStr){
		this.enableStr=enableStr;
	}
	
	public void setAlarmEnableType(int alarmEnableType){
		this.alarmEnableType=alarmEnableType;
	}
	
	public void setAlarmEnableTypeStr(String alarmEnableTypeStr){
		this.alarmEnableTypeStr=alarmEnableTypeStr;
	}
	
	public void setMoreRemoteNetwork(String moreRemoteNetwork){
		this.moreRemoteNetwork=moreRemoteNetwork;
	}
	
	public void setMoreCreatePhase2(boolean moreCreatePhase2){
		this.moreCreatePhase2=moreCreatePhase2;
	}
	
	public void setStaticIPAssign(String staticIPAssign){
		this.staticIPAssign=staticIPAssign;
	}
	
	public void setSubnet(String subnet){
		this.subnet=subnet;
	}
	
	public void setStaticIPEnable(boolean staticIPEnable){
		this.staticIPEnable=staticIPEnable;
	}
	
	public void setIsChange_Password_dialin(boolean isChange_Password_dialin){
		this.isChange_Password_dialin=isChange_Password_dialin;
	}
	
	public void setIsChange_IkeSKey_dialin(boolean isChange_IkeSKey_dialin){
		this.isChange_IkeSKey_dialin=isChange_IkeSKey_dialin;
	}
	
	public void setLocalNetworkMask(String localNetworkMask){
		this.localNetworkMask=localNetworkMask;
	}
	
	public void setLocalNetworkIP(String localNetworkIP){
		this.localNetworkIP=localNetworkIP;
	}
	
	public void setIPSecAESEnable(Boolean b){
		this.IPSecAESEnable=b;
	}
	
	public void setIPSec3DESEnable(Boolean b){
		this.IPSec3DESEnable=b;
	}
	
	public void setIPSecDESEnable(Boolean b){
		this.IPSecDESEnable=b;
	}
	
	public void setIPSecAHEnable(Boolean b){
		this.IPSecAHEnable=b;
	}
	
	/**
	 * The flag goes into ssEnable, and isSSLEnable reads it back.
	 */
	public void setSSLEnable(boolean b){
		this.ssEnable=b;
	}
	
	public void setIPsecTunnelType(String IPsecTunnelType){
		this.IPsecTunnelType=IPsecTunnelType;
	}
	
	public void setL2TPIPSecPolicy(String L2TPIPSecPolicy){
		this.L2TPIPSecPolicy=L2TPIPSecPolicy;
	}
	
	public String getProfileName(){
		return this.profileName;
	}
	
	public boolean isEnable(){
		return this.enable;
	}
	
	public int getVpnIndex(){
		return this.vpnIndex;
	}
	
	public String getCallDirection(){
		return this.callDirection;
	}
	
	public String getConnectionThrough(){
		return this.connectionThrough;
	}
	
	public String getNumberIPHost(){
		return this.numberIPHost;
	}
	
	public int getSslL2LOPort(){
		return this.sslL2LOPort;
	}
	
	public boolean getAlwaysOnEnable(){
		return this.alwaysOnEnable;
	}
	
	public String getServerType(){
		return this.serverType;
	}
	
	public String getUsername_dialout(){
		return this.username_dialout;
	}
	
	public String getPassword_dialout(){
		return this.password_dialout;
	}
	
	public String getPppAuth(){
		return this.pppAuth;
	}
	
	public boolean isVjCompEnable_dialout(){
		return this.vjCompEnable_dialout;
	}
	
	public String getIkePSKey_dialout(){
		return this.ikePSKey_dialout;
	}
	
	public String getIpSecSecuMethod(){
		return this.ipSecSecuMethod;
	}
	
	public boolean isIsdnEnable(){
		return this.isdnEnable;
	}
	
	public boolean isPptpEnable(){
		return this.pptpEnable;
	}
	
	public boolean isIpSecEnable(){
		return this.ipSecEnable;
	}
	
	public boolean isL2tpEnable(){
		return this.l2tpEnable;
	}
	
	public String getUsername_dialin(){
		return this.username_dialin;
	}
	
	public String getPassword_dialin(){
		return this.password_dialin;
	}
	
	public boolean isVjCompEnable_dialin(){
		return this.vjCompEnable_dialin;
	}
	
	public String getIkeSKey_dialin(){
		return this.ikeSKey_dialin;
	}
	
	public String getMyWANIP(){
		return this.myWANIP;
	}
	
	public String getRemoteGatewayIP(){
		return this.remoteGatewayIP;
	}
	
	public String getRemoteNetworkIP(){
		return this.remoteNetworkIP;
	}
	
	public String getRemoteNetworkMask(){
		return this.remoteNetworkMask;
	}
	
	public boolean isClidEnable(){
		return this.clidEnable;
	}
	
	public String getPeerNumberIP(){
		return this.peerNumberIP;
	}
	
	public boolean isAlwaysOnEnable(){
		return this.alwaysOnEnable;
	}
	
	public String getEnableStr(){
		// Built on each call from enable, so the text follows setEnable at once: true gives
		// "Enable", false gives "Disable".
		if (enable){
			return "Enable";
		}else{
			return "Disable";
		}
		
	}
	
	public int getAlarmEnableType(){
		return this.alarmEnableType;
	}
	
	public String getAlarmEnableTypeStr(){
		
		String str;
		
		// Example: a type of 1 gives "enable" and 2 gives "none". A type of 7 falls to the default
		// and gives "disable", the same as 0.
		switch (this.alarmEnableType){
		case 0:
			str="disable";
			break;
		case 1:
			str="enable";
			break;
		case 2:
			str="none";
			break;
		default:
			str="disable";
		}
		return str;
	}
	
	public String getMoreRemoteNetwork(){
		return this.moreRemoteNetwork;
	}
	
	public boolean isMoreCreatePhase2(){
		return this.moreCreatePhase2;
	}
	
	public String getStaticIPAssign(){
		return this.staticIPAssign;
	}
	
	public String getSubnet(){
		return this.subnet;
	}
	
	public boolean isStaticIPEnable(){
		return this.staticIPEnable;
	}
	
	public boolean isIsChange_Password_dialin() {
		return isChange_Password_dialin;
	}

	public boolean isIsChange_IkeSKey_dialin() {
		return isChange_IkeSKey_dialin;
	}

	public String getLocalNetworkMask() {
		return localNetworkMask;
	}
	
	public String getLocalNetworkIP() {
		return localNetworkIP;
	}
	
	/**
	 * Returns null when setIPSecAESEnable was never called. The same holds for the three getters
	 * below.
	 */
	public Boolean getIPSecAESEnable(){
		return this.IPSecAESEnable;
	}
	
	public Boolean getIPSec3DESEnable(){
		return this.IPSec3DESEnable;
	}
	
	public Boolean getIPSecDESEnable(){
		return this.IPSecDESEnable;
	}
	
	public Boolean getIPSecAHEnable(){
		return this.IPSecAHEnable;
	}
	
	public boolean isSSLEnable(){
		return this.ssEnable;
	}
	/**
	 * False until set, as with every primitive boolean field here.
	 */
	public boolean isOpenVpnEnable() {
		return openVpnEnable;
	}

	public void setOpenVpnEnable(boolean openVpnEnable) {
		this.openVpnEnable = openVpnEnable;
	}
	
	public String getL2TPIPSecPolicy(){
		return this.L2TPIPSecPolicy;
	}
	
	public String getIPsecTunnelType(){
		return this.IPsecTunnelType;
	}
}
