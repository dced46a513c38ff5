package tw.com.altabex.acs.history;

import tw.com.altabex.acs.db.DBManager;

/**
 * How far back a history query looks, and at what resolution: the interval of a period is the
 * RRD step (system parameter StatisticsStep, 900 seconds by default) times the steps of the RRD
 * archive that serves it (1, 6, 24, 96).
 */
public enum Period {
	DAY(1, 1), WEEK(6, 7), MONTH(24, 30), YEAR(96, 365);

	private final int steps;
	private final int days;

	private Period(int steps, int days) {
		this.steps = steps;
		this.days = days;
	}

	/** The RRD step in milliseconds, read once: the loops over a period's intervals ask for it often. */
	private static long stepMillis;

	public static long getIntervalInMillis(Period period) {
		return getStepMillis() * period.steps;
	}

	private static synchronized long getStepMillis() {
		if (stepMillis == 0) {
			stepMillis = DBManager.getInstance().getSystemParameterIntType("StatisticsStep", 900) * 1000L;
		}
		return stepMillis;
	}

	/** The length of the period. */
	public static long getSpanInMillis(Period period) {
		return period.days * 86400000L;
	}
}
