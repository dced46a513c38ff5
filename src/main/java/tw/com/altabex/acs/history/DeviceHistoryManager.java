/*
 * Declares how a device's traffic records, keyed by device id, are saved and read back. An
 * implementation is handed its DeviceManager and RecordRepository through the two setters.
 */
package tw.com.altabex.acs.history;

import java.util.List;
import java.util.Map;
import java.util.Set;

import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.impl.rrd.RrdAction;
import tw.com.altabex.acs.history.repository.RecordRepository;

/**
 * Saves and reads the traffic history of a device.
 */
public interface DeviceHistoryManager {

	void setDeviceManager(DeviceManager deviceManager);

	void setRecordRepository(RecordRepository repository);

	void save(int deviceId, CompositeRecord record);

	/**
	 * Saves several records in one call rather than one at a time.
	 */
	void save(int deviceId, List<CompositeRecord> record);

	List<CompositeRecord> getRecently(int deviceId, RrdAction action, int index, Period period);

	/**
	 * Gives one list of records per period asked for, keyed by that period.
	 */
	Map<Period, List<CompositeRecord>> getRecently(int deviceId, RrdAction action, int index, Set<Period> periods);
}
