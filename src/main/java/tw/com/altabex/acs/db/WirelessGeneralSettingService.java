/*
 * Holds one wireless general setting for a device group. Defaults are set in the field
 * initializers: name is "" rather than null, version and enable start at 1, limitClient at 64, and
 * every other int at 0. All switches are ints, not booleans. Setters store values as given, with
 * no range checks, and getters return them unchanged.
 */
package tw.com.altabex.acs.db;

public class WirelessGeneralSettingService {
	
	private int id;
	private String name	=	"";		// Wireless setting name
	private int wirelessType	=	0;
	private int mode		=	0;
	private int channel	 	=	0;
	private int version		=	1;
	private int ugroup_id		=	0;	// Device group
	/**
	 * The setters do not link these two fields: limitClient keeps its value, 64 by default,
	 * whatever enLimitClient holds.
	 */
	private int enLimitClient	=	0;
	private int limitClient		=	64;	// MAX client number		
	private int enTxBurst		=	0;	// Tx burst				
	private int antenna			=	0;	// Antenna number
	private int txPower			=	0;	// Tx power			
	private int channelWidth	=	0;	// Channel width
	/**
	 * Starts at 1, unlike enLimitClient and enTxBurst, so a new setting begins switched on.
	 */
	private int enable			=	1;


	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public void setWirelessType(int wirelessType) {
		this.wirelessType = wirelessType;
	}
	
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setVersion(int version) {
		this.version = version;
	}
	
	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}
	
	public void setEnLimitClient(int enLimitClient) {
		this.enLimitClient = enLimitClient;
	}
	
	public void setLimitClient(int limitClient) {
		this.limitClient = limitClient;
	}
	
	public void setEnTxBurst(int enTxBurst) {
		this.enTxBurst = enTxBurst;
	}
	
	public void setAntenna(int antenna){
		this.antenna=antenna;
	}
	
	public void setTxPower(int txPower) {
		this.txPower = txPower;
	}
	
	public void setChannelWidth(int channelWidth) {
		this.channelWidth = channelWidth;
	}

	public void setEnable(int enable) {
		this.enable = enable;
	}
	
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public int getWirelessType() {
		return wirelessType;
	}
	
	public int getMode() {
		return mode;
	}
	
	public int getChannel() {
		return channel;
	}
	
	public int getVersion() {
		return version;
	}
	
	public int getUgroup_id() {
		return ugroup_id;
	}
	
	public int getEnLimitClient() {
		return enLimitClient;
	}
	
	public int getLimitClient() {
		return limitClient;
	}
	
	public int getEnTxBurst() {
		return enTxBurst;
	}
	
	public int getAntenna(){
		return this.antenna;
	}
	
	public int getTxPower() {
		return txPower;
	}
	
	public int getChannelWidth() {
		return channelWidth;
	}
	
	public int getEnable() {
		return enable;
	}
}
