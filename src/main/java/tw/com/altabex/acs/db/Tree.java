package tw.com.altabex.acs.db;

public class Tree {
	public int getType() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public int getTypeid() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getName() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public int getUgroup_id() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getModelName() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getModemFirmwareVersion() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getSoftwareVersion() {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
