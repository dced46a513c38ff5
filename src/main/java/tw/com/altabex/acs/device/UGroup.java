package tw.com.altabex.acs.device;

/**
 * A device group (table ugroup), which owns devices and networks.
 */
public class UGroup {

	private int id;
	private String name;

	public UGroup(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
