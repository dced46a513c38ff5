package tw.com.altabex.acs.table;

public class Row {
	public int getIndex() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setIndex(int index) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String getName() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setName(String name) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setWrite(boolean write) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setValue(String value) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setType(String type) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setParametertype(String parametertype) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
