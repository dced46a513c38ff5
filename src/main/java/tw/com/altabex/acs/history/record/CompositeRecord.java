package tw.com.altabex.acs.history.record;

import java.util.Map;

public interface CompositeRecord extends Record {

	void put(RecordCategory category, Number value);

	/** The values of the record, by category. */
	Map<RecordCategory, Number> getValues();
}
