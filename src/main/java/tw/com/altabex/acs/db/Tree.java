/*
 * Plain holder for one device tree row, filled and read only through its accessors. No method here
 * checks type or ties typeid to it, so callers must read type first to know which kind of id
 * typeid holds.
 */
package tw.com.altabex.acs.db;

/**
 * A row of a device group tree: a group (type 0, typeid its network id) or a device (type 1,
 * typeid its device id).
 */
public class Tree {

	/**
	 * Selects the meaning of typeid: 0 for a group, 1 for a device. Any other value is stored as
	 * given.
	 */
	private int type;
	private int typeid;
	private String name;
	private int ugroup_id;
	private String modelName;
	private String modemFirmwareVersion;
	private String softwareVersion;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getTypeid() {
		return typeid;
	}

	public void setTypeid(int typeid) {
		this.typeid = typeid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getUgroup_id() {
		return ugroup_id;
	}

	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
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

	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}
}
