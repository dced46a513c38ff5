/*
 * Holds one parameter name and value sent in a set-parameter-values request, linked to its log
 * record by set_parameter_values_log_id. It also holds an error type code that getErrorTypeString
 * turns into display text.
 */
package tw.com.altabex.acs.db;

public class SetParameterValuesLogParameters {
	private int id = 0;
	private int set_parameter_values_log_id = 0;
	private String name = "";
	private String value = "";
	private int error_type = 0;
	
	public SetParameterValuesLogParameters() {
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setSet_parameter_values_log_id(int set_parameter_values_log_id) {
		this.set_parameter_values_log_id = set_parameter_values_log_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setError_type(int error_type) {
		this.error_type = error_type;
	}

	public int getId() {
		return id;
	}

	public int getSet_parameter_values_log_id() {
		return set_parameter_values_log_id;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public int getError_type() {
		return error_type;
	}
	
	/**
	 * Codes 0 to 5 have fixed text, with code 1 mapped to an empty string. Any other code, such as
	 * 9 or -1, gives "Undefined error". The default error_type of 0 therefore reads as "Parameter
	 * initiate".
	 */
	public String getErrorTypeString() {
		String result = "";
		switch (error_type) {
			case 0:
				result = "Parameter initiate";
				break;
			case 1:
				result = "";
				break;
			case 2:
				result = "Parameter not supported by CPE";
				break;
			case 3:
				result = "Type is Boolean, should be String";
				break;
			case 4:
				result = "Type is String, should be Boolean";
				break;
			case 5:
				result = "Value out of range";
				break;
			default:
				result = "Undefined error";
		}
		return result;	
	}
}
