/*
 * Declares saving one or many composite records for a device and reading them back per period. The
 * multi-period read is built on the single-period one.
 */
package tw.com.altabex.acs.history.repository;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.history.Period;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.impl.rrd.RrdAction;

/**
 * Where the device history managers keep a device's traffic records.
 */
public interface RecordRepository {

	void save(Device device, CompositeRecord record);

	void save(Device device, List<CompositeRecord> records);

	List<CompositeRecord> getRecently(Device device, RrdAction action, int index, Period period);

	/**
	 * Calls the single-period getRecently once for each period; an empty set gives an empty map.
	 */
	default Map<Period, List<CompositeRecord>> getRecently(Device device, RrdAction action, int index, Set<Period> periods) {
		// An EnumMap orders the result by Period declaration order, DAY through YEAR, whatever
		// order the set has.
		Map<Period, List<CompositeRecord>> result = new EnumMap<Period, List<CompositeRecord>>(Period.class);
		for (Period period : periods) {
			result.put(period, getRecently(device, action, index, period));
		}
		return result;
	}
}
