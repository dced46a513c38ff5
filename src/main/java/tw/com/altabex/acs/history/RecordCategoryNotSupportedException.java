package tw.com.altabex.acs.history;

import tw.com.altabex.acs.history.record.RecordCategory;

/**
 * A record category that the code at hand does not handle.
 */
public class RecordCategoryNotSupportedException extends Exception {

	public RecordCategoryNotSupportedException(RecordCategory category) {
		super("record category not supported: " + category);
	}
}
