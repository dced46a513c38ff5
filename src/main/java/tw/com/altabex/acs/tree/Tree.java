package tw.com.altabex.acs.tree;

public class Tree {
	public void setName(String name) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setLabel(String label) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setIndex(int index) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void setPIndex(int pIndex) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public int getIndex() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void add(Tree tree) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
