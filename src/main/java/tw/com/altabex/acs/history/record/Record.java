package tw.com.altabex.acs.history.record;

public interface Record {

	/** The time of the record, in epoch milliseconds. */
	long getTime();
}
