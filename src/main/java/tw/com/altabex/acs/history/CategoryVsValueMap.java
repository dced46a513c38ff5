package tw.com.altabex.acs.history;

import tw.com.altabex.acs.history.record.RecordCategory;

public class CategoryVsValueMap {
	public void put(RecordCategory category, Number value) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
