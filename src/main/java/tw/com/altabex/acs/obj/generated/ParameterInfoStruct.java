package tw.com.altabex.acs.obj.generated;

public class ParameterInfoStruct {
	public String getName() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public boolean isWritable() {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
