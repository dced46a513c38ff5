package tw.com.altabex.acs.tree;

public class TreeLeaves extends Tree {
	public void setValue(String value) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
