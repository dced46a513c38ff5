package tw.com.altabex.acs.history.record;

public class IndexedHistoryRecord<T> implements Record {
	public IndexedHistoryRecord(RecordCategory category, int index, long time, T value) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
