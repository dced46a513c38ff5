package tw.com.altabex.acs.device;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A device group of the tree: its sub-networks and its devices.
 */
public class Network extends Entry {

	protected int id;
	protected String name = "";
	protected int maptype;
	protected int ugroup_id;
	protected transient List<Network> subNetworks = new ArrayList<Network>();
	protected transient List<Device> devices = new ArrayList<Device>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getMaptype() {
		return maptype;
	}

	public void setMaptype(int maptype) {
		this.maptype = maptype;
	}

	public int getUgroup_id() {
		return ugroup_id;
	}

	public void setUgroup_id(int ugroup_id) {
		this.ugroup_id = ugroup_id;
	}

	public List<Network> getSubNetworks() {
		return subNetworks;
	}

	public List<Device> getDevices() {
		return devices;
	}

	/**
	 * The names from the root network down to this one, as "/Root/Branch".
	 */
	public String getParentPath() {
		String path = "/" + name;
		return parentEntry == null ? path : ((Network) parentEntry).getParentPath() + path;
	}

	/**
	 * The devices of this network and its sub-networks whose name, IP or serial number matches
	 * name (null matches all); with a positive level, only those that user may see.
	 */
	public List<Device> getAllDevices(String user, int level, String name) {
		List<Device> result = new ArrayList<Device>();
		addDevices(result, DeviceManager.getInstance().getVisibleUgroups(user, level), name);
		return result;
	}

	private void addDevices(List<Device> result, Set<Integer> ugroups, String name) {
		DeviceManager deviceManager = DeviceManager.getInstance();
		for (Device device : devices) {
			if (deviceManager.matches(device, name) && DeviceManager.isVisible(ugroups, device.getUgroup_id())) {
				result.add(device);
			}
		}
		for (Network network : subNetworks) {
			network.addDevices(result, ugroups, name);
		}
	}

	/**
	 * The entry of that device under this network, if user may see it (level as in
	 * getAllDevices); its parent entry is the device's own network.
	 */
	public Entry findEntry(int level, String user, Device device) {
		for (Device d : getAllDevices(user, level, null)) {
			if (d.getId() == device.getId()) {
				return d;
			}
		}
		return null;
	}
}
