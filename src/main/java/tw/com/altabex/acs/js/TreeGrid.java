package tw.com.altabex.acs.js;

public class TreeGrid {
	public static TreeGrid getInstance() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void InsTab(String name, String width) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public int getCount() {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public String GenerateCode() {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
