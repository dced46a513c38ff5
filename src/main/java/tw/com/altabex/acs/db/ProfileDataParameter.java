package tw.com.altabex.acs.db;

public class ProfileDataParameter {
	public String getName() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getValue() {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
