package tw.com.altabex.acs.db;

/**
 * A non-TR-069 profile: its id and name.
 */
public class NonTr069Profile {

	private int id;
	private String name;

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
}
