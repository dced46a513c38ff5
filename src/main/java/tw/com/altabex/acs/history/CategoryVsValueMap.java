package tw.com.altabex.acs.history;

import java.util.EnumMap;

import tw.com.altabex.acs.history.record.RecordCategory;

/**
 * A value for each record category.
 */
public class CategoryVsValueMap extends EnumMap<RecordCategory, Number> {
	public CategoryVsValueMap() {
		super(RecordCategory.class);
	}
}
