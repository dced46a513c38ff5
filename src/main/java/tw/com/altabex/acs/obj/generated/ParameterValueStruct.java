package tw.com.altabex.acs.obj.generated;

public class ParameterValueStruct {
	public String getName() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public Object getValue() {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
