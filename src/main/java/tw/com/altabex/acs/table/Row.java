package tw.com.altabex.acs.table;

/**
 * One parameter of a device's parameter file: its name, whether it is writable, its value, the
 * input type shown for it and the Java type of its value.
 */
public class Row {
	private int index;
	private String name;
	private boolean write;
	private String value;
	private String type;
	private String parametertype;

	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean getWrite() {
		return write;
	}
	public void setWrite(boolean write) {
		this.write = write;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getParametertype() {
		return parametertype;
	}
	public void setParametertype(String parametertype) {
		this.parametertype = parametertype;
	}
}
