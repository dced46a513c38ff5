package tw.com.altabex.acs.history;

public enum Period {
	;

	public static long getIntervalInMillis(Period period) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
