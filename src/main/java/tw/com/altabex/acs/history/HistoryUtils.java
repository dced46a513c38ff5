package tw.com.altabex.acs.history;

public class HistoryUtils {
	public static long getPeriodStart(Period period) {
		throw new UnsupportedOperationException("not yet implemented");
	}
	public static long getPeriodEnd(Period period) {
		throw new UnsupportedOperationException("not yet implemented");
	}
}
