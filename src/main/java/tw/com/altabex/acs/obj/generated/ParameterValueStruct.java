package tw.com.altabex.acs.obj.generated;

/**
 * A parameter's name and value as a device reported it, the value typed by its xsi:type.
 */
public class ParameterValueStruct {
	private String name;
	private Object value;

	public ParameterValueStruct(String name, Object value) {
		this.name = name;
		this.value = value;
	}
	public String getName() {
		return name;
	}
	public Object getValue() {
		return value;
	}
}
