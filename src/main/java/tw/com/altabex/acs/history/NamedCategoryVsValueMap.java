package tw.com.altabex.acs.history;

/**
 * A CategoryVsValueMap of one named device or network.
 */
public class NamedCategoryVsValueMap extends CategoryVsValueMap {
	private final String name;

	public NamedCategoryVsValueMap(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
