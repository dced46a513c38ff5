package tw.com.altabex.acs.history;

/**
 * Bounds of a period, in epoch milliseconds, aligned to its interval.
 */
public class HistoryUtils {
	/** The end of the period: the end of the interval now in, so the newest data is inside. */
	public static long getPeriodEnd(Period period) {
		long interval = Period.getIntervalInMillis(period);
		return (System.currentTimeMillis() / interval + 1) * interval;
	}

	public static long getPeriodStart(Period period) {
		return getPeriodEnd(period) - Period.getSpanInMillis(period);
	}
}
