package tw.com.altabex.acs.history.record;

public class CompositeHistoryRecord implements CompositeRecord {
	public CompositeHistoryRecord(long time) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public void put(RecordCategory category, Number value) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
