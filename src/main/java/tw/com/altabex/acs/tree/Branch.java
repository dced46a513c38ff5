package tw.com.altabex.acs.tree;

public class Branch extends Tree {
	public Tree findParent(String name, String label) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void getJSTreeGrid() {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
