/*
 * Checks MonitoringProfile's reset days for weekly cycles (cycle 7, cycleStart a DAY_OF_WEEK) and
 * monthly cycles (cycle 30, cycleStart a DAY_OF_MONTH). Each expected date is built from midnight
 * today and compared with the Date the profile computes.
 */
package tw.com.altabex.acs.db;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class MonitoringProfileTest {

	/**
	 * Midnight today in the default time zone. Dates are compared whole, so every field below the
	 * day is set to zero.
	 */
	private static Calendar today() {
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return day;
	}

	private static MonitoringProfile profile(int cycle, long cycleStart) {
		MonitoringProfile profile = new MonitoringProfile();
		profile.setCycle(cycle);
		profile.setCycleStart(cycleStart);
		return profile;
	}

	@Test
	public void weeklyResetIsTheLastSuchWeekdayUpToToday() {
		Calendar today = today();
		int weekday = today.get(Calendar.DAY_OF_WEEK);
		for (int i = 0; i < 1000; i++) // the clock read once: no call moves today back a week
			assertEquals(today.getTime(), profile(7, weekday).getClosestResetDay());
		Calendar yesterday = today();
		yesterday.add(Calendar.DATE, -1);
		// A start weekday of yesterday gives yesterday, not yesterday's weekday next week.
		assertEquals(yesterday.getTime(), profile(7, yesterday.get(Calendar.DAY_OF_WEEK)).getClosestResetDay());
		Calendar sixDaysAgo = today();
		sixDaysAgo.add(Calendar.DATE, -6);
		MonitoringProfile profile = profile(7, sixDaysAgo.get(Calendar.DAY_OF_WEEK));
		assertEquals(sixDaysAgo.getTime(), profile.getClosestResetDay());
		// The next start is one cycle after the closest reset day: six days ago plus 7 is
		// tomorrow.
		profile.setNextStartTime();
		sixDaysAgo.add(Calendar.DATE, 7);
		assertEquals(sixDaysAgo.getTime(), profile.getNextStartTime());
	}

	@Test
	public void monthlyResetIsThisMonthFromTheStartDayOnAndLastMonthBefore() {
		Calendar today = today();
		int day = today.get(Calendar.DAY_OF_MONTH);
		// A start day equal to today's day of the month gives today.
		assertEquals(today.getTime(), profile(30, day).getClosestResetDay());
		// a start day after today: last month's, or its last day when that month is shorter
		Calendar lastMonth = today();
		lastMonth.add(Calendar.MONTH, -1);
		// On the 15th, start day 16 expects the 16th of last month. On the 31st, start day 32
		// expects last month's last day.
		lastMonth.set(Calendar.DAY_OF_MONTH, Math.min(day + 1, lastMonth.getActualMaximum(Calendar.DAY_OF_MONTH)));
		// The same day + 1 is passed to the profile, so on the 31st it gets 32.
		MonitoringProfile profile = profile(30, day + 1);
		assertEquals(lastMonth.getTime(), profile.getClosestResetDay());
		profile.setNextStartTime();
		// Calendar.add keeps the clamped day where the month allows it, so a 28th stays the 28th
		// and the next start is expected on that day this month.
		lastMonth.add(Calendar.MONTH, 1);
		assertEquals(lastMonth.getTime(), profile.getNextStartTime());
	}
}
