package tw.com.altabex.acs.db;

/**
 * A parameter (dotted name and value) of a profile, a row of table profile_data_parameter.
 */
public class ProfileDataParameter {

	private String name;
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
