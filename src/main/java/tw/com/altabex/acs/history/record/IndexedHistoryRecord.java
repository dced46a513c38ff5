package tw.com.altabex.acs.history.record;

/**
 * One value of one category of the interface with the given index, at one time.
 */
public class IndexedHistoryRecord<T> implements Record {
	private final RecordCategory category;
	private final int index;
	private final long time;
	private final T value;

	public IndexedHistoryRecord(RecordCategory category, int index, long time, T value) {
		this.category = category;
		this.index = index;
		this.time = time;
		this.value = value;
	}

	@Override
	public long getTime() {
		return time;
	}
}
