/*
 * Holds one timestamp and an EnumMap of category values, which put fills and getValues returns.
 */
package tw.com.altabex.acs.history.record;

import java.util.EnumMap;
import java.util.Map;

/**
 * The values of several categories at one time.
 */
public class CompositeHistoryRecord implements CompositeRecord {
	private final long time;
	/**
	 * An EnumMap keeps its keys in RecordCategory declaration order; putting the same category
	 * again replaces its value.
	 */
	private final Map<RecordCategory, Number> values = new EnumMap<RecordCategory, Number>(RecordCategory.class);

	public CompositeHistoryRecord(long time) {
		this.time = time;
	}

	@Override
	public long getTime() {
		return time;
	}

	@Override
	public void put(RecordCategory category, Number value) {
		values.put(category, value);
	}

	@Override
	public Map<RecordCategory, Number> getValues() {
		// Returns the field itself, not a copy, so changes made through it change this record.
		return values;
	}
}
