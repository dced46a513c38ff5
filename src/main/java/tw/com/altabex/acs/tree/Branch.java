package tw.com.altabex.acs.tree;

import tw.com.altabex.acs.js.TreeGrid;

/**
 * An object of the parameter tree, holding parameters and other objects.
 */
public class Branch extends Tree {

	/**
	 * The branch of that name and label among this one and the branches under it, or null.
	 */
	public Tree findParent(String name, String label) {
		if (name.equals(this.name) && label.equals(this.label)) {
			return this;
		}
		for (Tree child : children) {
			Tree found = child instanceof Branch ? ((Branch) child).findParent(name, label) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/**
	 * Starts the shared tree grid anew with the rows of this branch and all under it.
	 */
	public void getJSTreeGrid() {
		TreeGrid treeGrid = TreeGrid.getInstance();
		treeGrid.reset();
		addRows(treeGrid);
	}
}
