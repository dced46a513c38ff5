package tw.com.altabex.acs.obj.generated;

/**
 * A parameter or object name as a device reported it, with whether it is writable.
 */
public class ParameterInfoStruct {
	private String name;
	private boolean writable;

	public ParameterInfoStruct(String name, boolean writable) {
		this.name = name;
		this.writable = writable;
	}
	public String getName() {
		return name;
	}
	public boolean isWritable() {
		return writable;
	}
}
