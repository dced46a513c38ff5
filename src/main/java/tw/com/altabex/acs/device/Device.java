/*
 * Extends Network, so each device also carries an id, name, maptype, ugroup_id, parent entry and
 * the sub-network and device lists. DeviceManager.reload fills every field from one device row,
 * copies device_name into name, and takes the parent entry and maptype from the device's network.
 * Its String fields start as empty strings until reload sets them from the columns.
 */
package tw.com.altabex.acs.device;

/**
 * A managed device (a row of table device), the leaf entry of its network.
 */
public class Device extends Network {

	/**
	 * getDeviceShotName checks these in this order and stops at the first match. Each one is
	 * exactly 20 characters long, so a match removes 20 characters from the front of the name.
	 */
	public static final String[] NAME_PREFIXES = { "AltaBex_001DAA_Vigor", "AltaBex_00507F_Vigor" };

	/**
	 * This is the id of the owning network row. reload attaches the device under that network only
	 * when it exists. Otherwise the device stays in the device map with no parent entry and keeps
	 * its default maptype.
	 */
	private int networkId;
	private String device_name = "";
	private String ip = "";
	private int port;
	private String uri = "";
	private String manufacturer = "";
	private String oui = "";
	private String serialNumber = "";
	private String specVersion = "";
	private String hardwareVersion = "";
	private String softwareVersion = "";
	private String modelName = "";
	private String modemFirmwareVersion = "";
	private String address = "";
	private short status;
	private String maxSeverity = "";

	/**
	 * Returns the id inherited from Network, the same value as getId. DeviceManager keys its
	 * device map by this value.
	 */
	public int getDeviceId() {
		return id;
	}

	public int getNetworkId() {
		return networkId;
	}

	public void setNetworkId(int networkId) {
		this.networkId = networkId;
	}

	public String getDevice_name() {
		return device_name;
	}

	public void setDevice_name(String device_name) {
		this.device_name = device_name;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getOui() {
		return oui;
	}

	public void setOui(String oui) {
		this.oui = oui;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getSpecVersion() {
		return specVersion;
	}

	public void setSpecVersion(String specVersion) {
		this.specVersion = specVersion;
	}

	public String getHardwareVersion() {
		return hardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getModemFirmwareVersion() {
		return modemFirmwareVersion;
	}

	public void setModemFirmwareVersion(String modemFirmwareVersion) {
		this.modemFirmwareVersion = modemFirmwareVersion;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public String getMaxSeverity() {
		return maxSeverity;
	}

	public void setMaxSeverity(String maxSeverity) {
		this.maxSeverity = maxSeverity;
	}

	/**
	 * Returns the same field as getIp.
	 */
	public String getIpStr() {
		return ip;
	}

	/**
	 * The device name without its 20-character model prefix.
	 */
	public String getDeviceShotName() {
		// For example, a name made of the first prefix followed by "X1" yields "X1". An empty name
		// matches no prefix and comes back as "".
		for (String prefix : NAME_PREFIXES) {
			if (device_name.startsWith(prefix)) {
				return device_name.substring(prefix.length());
			}
		}
		// When no prefix matches, the name comes back unchanged.
		return device_name;
	}
}
