package tw.com.altabex.acs.tree;

import java.util.ArrayList;
import java.util.List;

import tw.com.altabex.acs.js.TreeGrid;

/**
 * A node of a parameter tree: its name, its label (the dotted path above it), its row index and
 * the row index of its parent (-1: none), and its children.
 */
public class Tree {

	protected String name;
	protected String label;
	protected int index;
	protected int pIndex = -1;
	protected List<Tree> children = new ArrayList<Tree>();

	public void setName(String name) {
		this.name = name;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setPIndex(int pIndex) {
		this.pIndex = pIndex;
	}

	public int getIndex() {
		return index;
	}

	public void add(Tree tree) {
		children.add(tree);
	}

	/**
	 * The value shown in the Value column.
	 */
	protected String getValue() {
		return "";
	}

	/**
	 * Adds the row of this node, then those of its children, to the tree grid.
	 */
	protected void addRows(TreeGrid treeGrid) {
		treeGrid.InsRow(index, pIndex, name, getValue());
		for (Tree child : children) {
			child.addRows(treeGrid);
		}
	}
}
