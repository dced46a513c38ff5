package tw.com.altabex.acs.device;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tw.com.altabex.acs.db.DBManager;

/**
 * Holds the networks and devices of the database in memory, as one tree.
 */
public class DeviceManager {

	public static final String ADMIN_GROUP = "usergroups_1523584317000";

	private static DeviceManager instance;

	private Map<Integer, Network> networks = new LinkedHashMap<Integer, Network>();
	private Map<Integer, Device> devices = new LinkedHashMap<Integer, Device>();
	private Network rootNetwork;

	public static synchronized DeviceManager getInstance() {
		if (instance == null) {
			instance = new DeviceManager();
			instance.reload();
		}
		return instance;
	}

	/**
	 * Reads the networks and devices again from the database.
	 */
	public synchronized void reload() {
		Map<Integer, Network> networkMap = new LinkedHashMap<Integer, Network>();
		Map<Integer, Device> deviceMap = new LinkedHashMap<Integer, Device>();
		Map<Integer, Integer> parents = new LinkedHashMap<Integer, Integer>();
		Network root = null;
		try (Connection connection = DBManager.getInstance().getConnection()) {
			try (PreparedStatement statement = connection.prepareStatement(
					"SELECT id, parent_id, name, maptype, ugroup_id FROM network ORDER BY id");
					ResultSet rs = statement.executeQuery()) {
				while (rs.next()) {
					Network network = new Network();
					network.setId(rs.getInt("id"));
					network.setName(rs.getString("name"));
					network.setMaptype(rs.getInt("maptype"));
					network.setUgroup_id(rs.getInt("ugroup_id"));
					networkMap.put(network.getId(), network);
					parents.put(network.getId(), rs.getInt("parent_id"));
				}
			}
			for (Map.Entry<Integer, Integer> entry : parents.entrySet()) {
				Network network = networkMap.get(entry.getKey());
				Network parent = networkMap.get(entry.getValue());
				if (parent == null) {
					if (root == null)
						root = network;
				} else {
					network.setParentEntry(parent);
					parent.getSubNetworks().add(network);
				}
			}
			try (PreparedStatement statement = connection.prepareStatement("SELECT * FROM device ORDER BY id");
					ResultSet rs = statement.executeQuery()) {
				while (rs.next()) {
					Device device = new Device();
					device.setId(rs.getInt("id"));
					device.setNetworkId(rs.getInt("network_id"));
					device.setDevice_name(rs.getString("device_name"));
					device.setName(device.getDevice_name());
					device.setIp(rs.getString("ip"));
					device.setPort(rs.getInt("port"));
					device.setUri(rs.getString("uri"));
					device.setManufacturer(rs.getString("manufacturer"));
					device.setOui(rs.getString("oui"));
					device.setSerialNumber(rs.getString("serial_number"));
					device.setSpecVersion(rs.getString("spec_version"));
					device.setHardwareVersion(rs.getString("hardware_version"));
					device.setSoftwareVersion(rs.getString("software_version"));
					device.setModelName(rs.getString("model_name"));
					device.setModemFirmwareVersion(rs.getString("modem_firmware_version"));
					device.setAddress(rs.getString("address"));
					device.setUgroup_id(rs.getInt("ugroup_id"));
					device.setStatus(rs.getShort("status"));
					device.setMaxSeverity(rs.getString("max_severity"));
					Network network = networkMap.get(device.getNetworkId());
					if (network != null) {
						device.setParentEntry(network);
						device.setMaptype(network.getMaptype());
						network.getDevices().add(device);
					}
					deviceMap.put(device.getId(), device);
				}
			}
		} catch (SQLException ex) {
			throw new IllegalStateException(ex);
		}
		networks = networkMap;
		devices = deviceMap;
		rootNetwork = root;
	}

	public Device getDevice(int id) {
		return devices.get(id);
	}

	public Device[] getAllDevices() {
		return devices.values().toArray(new Device[0]);
	}

	public Network[] getAllNetworks() {
		return networks.values().toArray(new Network[0]);
	}

	public Network getNetwork(int id) {
		return networks.get(id);
	}

	public Network getRootNetwork() {
		return rootNetwork;
	}

	/**
	 * The devices whose name, IP or serial number matches name; with a positive level, only
	 * those that user may see.
	 */
	public Device[] getDevices(String name, int level, String user) {
		List<Device> result = new ArrayList<Device>();
		Set<Integer> ugroups = getVisibleUgroups(user, level);
		for (Device device : devices.values()) {
			if (matches(device, name) && isVisible(ugroups, device.getUgroup_id())) {
				result.add(device);
			}
		}
		return result.toArray(new Device[0]);
	}

	/**
	 * As getDevices(name, level, user), of the devices with that status only.
	 */
	public Device[] getDevices(String name, short status, int level, String user) {
		List<Device> result = new ArrayList<Device>();
		for (Device device : getDevices(name, level, user)) {
			if (device.getStatus() == status) {
				result.add(device);
			}
		}
		return result.toArray(new Device[0]);
	}

	/**
	 * The device group of that id, when userName may see it.
	 */
	public UGroup getUGroup(String userName, int ugroupId) {
		if (!isVisible(getVisibleUgroups(userName, 1), ugroupId)) {
			return null;
		}
		String name = DBManager.getInstance().queryString("SELECT name FROM ugroup WHERE id = ?", ugroupId);
		return name == null ? null : new UGroup(ugroupId, name);
	}

	/**
	 * A device matches a null or empty name, or one contained in its name or serial number, or
	 * equal to its IP.
	 */
	public boolean matches(Device device, String name) {
		return name == null || "".equals(name) || device.getDevice_name().contains(name)
				|| device.getSerialNumber().contains(name) || device.getIp().equals(name);
	}

	/**
	 * The ids of the device groups that user may see, read once for a whole listing, or null when
	 * he may see all: with a level of 0 or less everyone sees all; otherwise administrators see
	 * every device group and other users those listed for them in users_ugroup.
	 */
	public Set<Integer> getVisibleUgroups(String user, int level) {
		if (level <= 0) {
			return null;
		}
		if (user == null) {
			return new HashSet<Integer>();
		}
		DBManager dbManager = DBManager.getInstance();
		if (dbManager.isUserInGroup(user, ADMIN_GROUP)) {
			return null;
		}
		return new HashSet<Integer>(dbManager.queryList("SELECT ugroup_id FROM users_ugroup WHERE username = ?",
				resultSet -> resultSet.getInt(1), user));
	}

	/**
	 * Whether a device group is among those getVisibleUgroups gave (null: all).
	 */
	public static boolean isVisible(Set<Integer> ugroups, int ugroupId) {
		return ugroups == null || ugroups.contains(ugroupId);
	}
}
