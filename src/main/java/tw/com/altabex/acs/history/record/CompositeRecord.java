package tw.com.altabex.acs.history.record;

public interface CompositeRecord extends Record {

	void put(RecordCategory category, Number value);
}
