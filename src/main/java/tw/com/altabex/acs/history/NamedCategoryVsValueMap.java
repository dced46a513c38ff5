package tw.com.altabex.acs.history;

public class NamedCategoryVsValueMap extends CategoryVsValueMap {
	public NamedCategoryVsValueMap(String name) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
