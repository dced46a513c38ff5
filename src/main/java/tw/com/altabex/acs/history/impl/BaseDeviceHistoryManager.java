/*
 * Routes device history writes and reads to a record repository: each method looks up the Device
 * by id through the static DeviceManager and passes it, with the records or query arguments, to
 * the static RecordRepository. The singleton and both collaborators are static and are filled
 * once, so setDeviceManager and setRecordRepository must run before any save or getRecently call,
 * or those calls fail with a NullPointerException. An unknown device id never reaches the
 * repository: saves are dropped and queries return empty results.
 */
package tw.com.altabex.acs.history.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tw.com.altabex.acs.device.Device;
import tw.com.altabex.acs.device.DeviceManager;
import tw.com.altabex.acs.history.DeviceHistoryManager;
import tw.com.altabex.acs.history.Period;
import tw.com.altabex.acs.history.record.CompositeRecord;
import tw.com.altabex.acs.history.record.impl.rrd.RrdAction;
import tw.com.altabex.acs.history.repository.RecordRepository;

/**
 * The basic implementation of interface {@link DeviceHistoryManager}.
 *
 */
public class BaseDeviceHistoryManager implements DeviceHistoryManager {
	/**
	 * Created lazily by getInstance on first use and reused for every later call.
	 */
	private static BaseDeviceHistoryManager singleton;
	
	/**
	 * Static and write-once through setDeviceManager, so every caller of getInstance shares the
	 * same lookup.
	 */
	private static DeviceManager deviceManager;
	private static RecordRepository repository;
	
	private BaseDeviceHistoryManager() {
		
	}
	
	/**
	 * Get the singleton instance.
	 *
	 * @return the singleton instance
	 */
	public static BaseDeviceHistoryManager getInstance() {
		// The unlocked check skips synchronization once the instance exists; the second check
		// inside the lock stops two racing threads from each creating one.
		if (singleton == null) {
			synchronized(BaseDeviceHistoryManager.class) {
				if (singleton == null) {
					singleton = new BaseDeviceHistoryManager();					
				}
			}
		}
		return singleton;
	}
	
	/**
	 * Set the DeviceManager.
	 *
	 * @param deviceManager the new DeviceManager
	 */
	@Override
	public void setDeviceManager(DeviceManager deviceManager) {
		// The first non-null manager wins and later calls with another manager are silently
		// ignored; passing null leaves the field empty so a later call can still set it.
		if (BaseDeviceHistoryManager.deviceManager == null) {
			synchronized(BaseDeviceHistoryManager.class) {
				if (BaseDeviceHistoryManager.deviceManager == null) {
					BaseDeviceHistoryManager.deviceManager = deviceManager;					
				}
			}
		}
	}
	
	/**
	 * Set the record repository.
	 *
	 * @param repository the new record repository
	 */
	@Override
	public void setRecordRepository(RecordRepository repository) {
		// Same write-once rule as the device manager: only the first non-null repository is kept.
		if (BaseDeviceHistoryManager.repository == null) {
			synchronized(BaseDeviceHistoryManager.class) {
				if (BaseDeviceHistoryManager.repository == null) {
					BaseDeviceHistoryManager.repository = repository;					
				}
			}
		}
	}

	@Override
	public void save(int deviceId, CompositeRecord record) {
		// Throws NullPointerException if setDeviceManager has not stored a manager yet.
		Device device = deviceManager.getDevice(deviceId);
		// Unknown id: the record is discarded without an error, so callers cannot tell a dropped
		// save from a stored one.
		if (device == null) {
			return;
		}
		repository.save(device, record);
	}
	
	@Override
	public void save(int deviceId, List<CompositeRecord> record) {
		Device device = deviceManager.getDevice(deviceId);
		// Same rule for the batch form: the whole list is dropped when the device is unknown.
		if (device == null) {
			return;
		}
		repository.save(device, record);
	}

	@Override
	public List<CompositeRecord> getRecently(int deviceId, RrdAction action,
			int index, Period period) {
		Device device = deviceManager.getDevice(deviceId);
		// An empty list rather than null, so callers can iterate the result without a null check.
		if (device == null) {
			return new ArrayList<CompositeRecord>(0);
		}
		return repository.getRecently(device, action, index, period);
	}



	@Override
	public Map<Period, List<CompositeRecord>> getRecently(int deviceId,
			RrdAction action, int index, Set<Period> periods) {
		
		Device device = deviceManager.getDevice(deviceId);
		if (device == null) {
			// Every requested period gets its own empty list, so a lookup for any requested period
			// never returns null; sized to the set to avoid rehashing.
			Map<Period, List<CompositeRecord>> map = new HashMap<Period, List<CompositeRecord>>(periods.size());
			for (Period period: periods) {
				map.put(period, new ArrayList<CompositeRecord>(0));
			}
			return map;
		}
		
		return repository.getRecently(device, action, index, periods);
	}
	
	
	
}
