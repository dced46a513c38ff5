package tw.com.altabex.acs.db;

public class NonTr069Profile {
	public int getId() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getName() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setName(String name) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
