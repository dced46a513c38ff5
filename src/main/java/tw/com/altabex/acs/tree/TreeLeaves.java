package tw.com.altabex.acs.tree;

/**
 * A parameter of the tree, with its value.
 */
public class TreeLeaves extends Tree {

	private String value;

	public void setValue(String value) {
		this.value = value;
	}

	protected String getValue() {
		return value;
	}
}
